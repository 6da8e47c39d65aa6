package app.billing3

import account.Subscription
import account.SubscriptionTier
import account.displayName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import app.models.BuyCreditsBundle

@Composable
fun BillingTopBar(onBack: () -> Unit) {
    TopAppBar(title = { Label(0) }, navigationIcon = { IconButton(onBack) { Label(1) } })
}

/** The two tabs, credits and plans, and the chosen one's screen. */
@Composable
fun BillingTabsContent(padding: PaddingValues, viewModel: BillingViewModel, selectedTab: MutableIntState, uiState: BuyCreditsUiState) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        Row {
            TextButton({ selectedTab.intValue = 0 }) { Label(2) }
            TextButton({ selectedTab.intValue = 1 }) { Label(3) }
        }
        // Any other tab index draws nothing below the tabs.
        when (selectedTab.intValue) {
            0 -> CreditsPurchaseScreen(uiState, viewModel)
            1 -> SubscriptionPlansScreen(uiState, viewModel)
        }
    }
}

@Composable
fun CreditBundleContent(price: String?, bundle: BuyCreditsBundle) {
    Row(Modifier.padding(16.dp)) {
        // The bundle id, first letter capitalised, serves as the name. A missing price shows a
        // dash.
        Text(bundle.id.replaceFirstChar { it.uppercase() }, Modifier.weight(1f))
        Text(price ?: "\u2014")
    }
}

@Composable
fun PurchaseButtonContent(state: BuyCreditsUiState) {
    // When both flags are set, the label says the Play Store is opening.
    Busy(state.isPurchasing || state.isLoading)
    Text(if (state.isPurchasing) "Opening Play Store\u2026" else if (state.isLoading) "Verifying\u2026" else "Buy with Google Play")
}

/** Opens the site's page for paying otherwise than through Google Play. */
fun openPurchaseManagement(uriHandler: UriHandler) {
    LinkOpener(uriHandler.links(), 0).invoke()
}

@Composable
fun ManagePurchasesLabel() {
    RowLabel(21)
}

/** A plan is in force when it is not plain credits and the server calls it active. */
fun Subscription.isActive() = tier != SubscriptionTier.CREDITS && period == "active"

/** The plan in force, when it renews, and the way to Play's subscription management. */
@Composable
fun ActiveSubscriptionContent(status: Subscription, context: Context) {
    Column(Modifier.padding(16.dp)) {
        Text("Current plan: ${status.tier.displayName}")
        // No renewal line appears when the server gives no expiry.
        status.expiresAt?.let { Text("Renews $it") }
        TextButton({
            // NEW_TASK is needed because the context may not be an activity; starting an activity
            // from one without it throws.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }) { RowLabel(22) }
    }
}

/**
 * The plan card's body, drawn by [PlanCardContent]: the current plan shows a disabled "Current
 * plan", another plan the subscribe button, busy while [selected].
 */
@Composable
fun ColumnScope.PlanCardContent(
    highlighted: Boolean, onSubscribe: () -> Unit, selected: Boolean, title: String, subtitle: String?, price: String,
    features: List<String>,
) {
    // highlighted is passed on as isCurrentPlan, and the overload's result is drawn in place.
    PlanCardContent(isCurrentPlan = highlighted, onSubscribe, selected, title, subtitle, price, features).invoke(LayoutScope, currentComposer, 0)
}
