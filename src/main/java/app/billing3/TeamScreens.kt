package app.billing3

import androidx.compose.runtime.Composable
import app.ui3.ComposeContentDispatcher

/** The team and billing screens' ([TeamScreenLambda]) cached slots and tab contents. */
object TeamScreens {
    /** The invite's Decline label. */
    @JvmField
    val outlinedButtonContent = ComposeContentDispatcher(20)

    /** The invite role field's label. */
    @JvmField
    val roleFieldLabel = ScreenContentLambda(8)

    /**
     * The credits tab; composer and changed pass straight through to CreditsPurchaseScreen.
     */
    @Composable
    fun PrimaryTabContent(state: BuyCreditsUiState, viewModel: BillingViewModel, composer: Any?, changed: Int) =
        CreditsPurchaseScreen(state, viewModel, composer, changed)

    /**
     * The plans tab; composer and changed pass straight through to SubscriptionPlansScreen.
     */
    @Composable
    fun SecondaryTabContent(state: BuyCreditsUiState, viewModel: BillingViewModel, composer: Any?, changed: Int) =
        SubscriptionPlansScreen(state, viewModel, composer, changed)
}
