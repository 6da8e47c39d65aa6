package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback that re-renders one of two billing screens with the same state and view
 * model; kind picks the screen.
 */
public final class StateActionInvoker implements Function2 {
    public final int kind;
    public final BuyCreditsUiState uiState;
    public final BillingViewModel viewModel;
    public StateActionInvoker(BuyCreditsUiState uiState, BillingViewModel viewModel, int i, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked to be an Integer; its value is not passed on.
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                BillingScreensKt.CreditsPurchaseScreen(uiState, viewModel, composer, i2.t_2.C(1));
                break;
            // Any kind other than 0 shows the subscription plans screen.
            default:
                BillingScreensKt.SubscriptionPlansScreen(uiState, viewModel, composer, i2.t_2.C(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
