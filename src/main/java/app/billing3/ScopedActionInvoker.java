/*
 * Stores a credit bundle, its price, the selected flag and a callback, and passes them in that
 * order to BillingScreensKt.CreditBundleItem when invoked with a composer. The constructor's
 * trailing int is dropped.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.models.BuyCreditsBundle;

public final class ScopedActionInvoker implements Function2 {
    public final BuyCreditsBundle bundle;
    public final String price;
    public final boolean selected;
    public final Function0 callback;
    public ScopedActionInvoker(BuyCreditsBundle bundle, String price, boolean selected, Function0 callback, int i) {
        this.bundle = bundle;
        this.price = price;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked, never forwarded.
        BillingScreensKt.CreditBundleItem(bundle, price, selected, callback, composer, i2.t_2.C(1));
        return Unit.INSTANCE;
    }
}
