/*
 * Snapshot of the buy-credits screen: selected bundle, loading and purchasing flags, error and
 * success text, string-keyed price maps and current subscription.
 */
package app.billing3

import account.Subscription

data class BuyCreditsUiState(
    val selectedBundle: String?,
    val isLoading: Boolean,
    val isPurchasing: Boolean,
    val error: String?,
    val successMessage: String?,
    val productPrices: Map<String, String>,
    val subscriptionPrices: Map<String, String>,
    val currentSubscription: Subscription,
)
