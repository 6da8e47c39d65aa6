/*
 * Starts a purchase through BillingViewModel.purchase for one of two monthly subscription ids,
 * picked by kind: 0 selects the pro id, and any other value selects the unlimited id.
 */
package app.billing3;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseLauncher implements Function0 {
    public final int kind;
    public final Activity activity;
    public final BillingViewModel billing;
    public PurchaseLauncher(Activity activity, BillingViewModel billing, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.billing = billing;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Activity activity = this.activity;
                // With no activity the purchase call is skipped and invoke still returns Unit, so
                // nothing is bought and nothing signals it.
                if (activity != null) {
                    billing.purchase(activity, "void_pro_monthly");
                }
                return Unit.INSTANCE;
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    billing.purchase(activity2, "void_unlimited_monthly");
                }
                return Unit.INSTANCE;
        }
    }
}
