/*
 * Holds the arguments of one BillingScreensKt.PlanCard call and makes that call when invoked with
 * a composer and an Integer. The fields are passed in constructor order, and the constructor's
 * trailing int is not stored.
 */
package app.billing3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductPurchaseAction implements Function2 {
    public final String title;
    public final String price;
    public final List items;
    public final boolean isPremium;
    public final String subtitle;
    public final boolean highlighted;
    public final boolean selected;
    public final Function0 callback;
    public ProductPurchaseAction(String title, String price, List items, boolean isPremium, String subtitle, boolean highlighted, boolean selected, Function0 callback, int i) {
        this.title = title;
        this.price = price;
        this.items = items;
        this.isPremium = isPremium;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.selected = selected;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // A null or non-Integer second argument fails at the getClass line above, before PlanCard
        // runs. The value given to i2.t_2.C is fixed and does not depend on that argument.
        BillingScreensKt.PlanCard(title, price, items, isPremium, subtitle, highlighted, selected, callback, composer, i2.t_2.C(224647));
        return Unit.INSTANCE;
    }
}
