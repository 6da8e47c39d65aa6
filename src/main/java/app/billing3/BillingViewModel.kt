package app.billing3

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingEvent
import app.billing.BillingRepository
import app.models.BuyCreditsBundle
import com.android.billingclient.api.BillingFlowParams
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import account.Subscription as SubscriptionInfo
import teams.TeamRepository
import app.ui.ImageReaderWrapper
import billing.PurchaseFlowCoroutine
import javax.inject.Inject

/**
 * All screen state lives in one immutable BuyCreditsUiState, changed only through atomic update
 * calls.
 */
@HiltViewModel
class BillingViewModel @Inject constructor(
    internal val billingManager: BillingRepository,
    internal val repository: TeamRepository,
    private val dataSource: ImageReaderWrapper
) : ViewModel() {

    // Consolidated State
    private val _uiState = MutableStateFlow(
        BuyCreditsUiState(
            productPrices = emptyMap(),
            subscriptionPrices = emptyMap(),
            selectedBundle = null,
            isLoading = false,
            isPurchasing = false,
            successMessage = null,
            error = null,
            currentSubscription = SubscriptionInfo()
        )
    )
    internal val uiStateFlow = _uiState
    val uiState = _uiState.asStateFlow()

    init {
        // 1. Listen to Transaction Events
        viewModelScope.launch {
            // Every event ends the purchase by resetting isPurchasing. Pending is shown as an
            // error text and sets no success message, so a pending payment never reads as
            // completed.
            billingManager.events.collect { event ->
                when (event) {
                    is BillingEvent.Success -> {
                        _uiState.update { it.copy(isPurchasing = false, error = null) }
                        // Each purchase is verified with the server, then acknowledged (a plan) or
                        // consumed (a credit pack).
                        for (purchase in event.purchases) {
                            val productId = purchase.products.first()
                            val isSubscription = productId in BillingRepository.subscriptionProductIds
                            viewModelScope.launch(block = PurchaseFlowCoroutine(this@BillingViewModel, purchase, productId, isSubscription))
                        }
                    }
                    is BillingEvent.Error -> {
                        _uiState.update { it.copy(isPurchasing = false, error = event.message, successMessage = null) }
                    }
                    is BillingEvent.Canceled -> {
                        _uiState.update { it.copy(isPurchasing = false, error = null) }
                    }
                    is BillingEvent.Pending -> {
                        _uiState.update { it.copy(isPurchasing = false, error = "Payment is pending approval") }
                    }
                }
            }
        }

        // 2. Initial Data Fetch
        viewModelScope.launch {
            // The two price loads run concurrently and each updates only its own map, so their
            // order of arrival does not matter.
            val prices = billingManager.getCreditPrices()
            _uiState.update {
                it.copy(productPrices = prices.mapValues { (_, details) -> details.formattedPrice })
            }
        }

        viewModelScope.launch {
            val prices = billingManager.getSubscriptionPrices()
            _uiState.update {
                it.copy(subscriptionPrices = prices.mapValues { (_, details) -> details.formattedPrice })
            }
        }

        // 3. Fetch Current Subscription
        viewModelScope.launch {
            val result = dataSource.fetchSubscription()
            if (result.isSuccess) {
                val subscription = result.getOrNull()
                // isSuccess guarantees a non-null result only if fetchSubscription never succeeds
                // with null; otherwise this throws inside the coroutine. On failure the default
                // SubscriptionInfo() stays in place.
                _uiState.update { it.copy(currentSubscription = subscription!!) }
            }
        }
    }

    /**
     * Action: Trigger Purchase Flow
     */
    fun purchase(activity: Activity, productId: String) {
        // The previous error is cleared before any early return, so each failure path below sets a
        // fresh message.
        _uiState.update { it.copy(isPurchasing = true, error = null) }

        val billingClient = billingManager.billingClient ?: run {
            _uiState.update { it.copy(isPurchasing = false, error = "Play Store unavailable. Please try again.") }
            return
        }
        if (!billingClient.isReady) {
            _uiState.update { it.copy(isPurchasing = false, error = "Play Store unavailable. Please try again.") }
            return
        }
        // Plans are looked up among the subscriptions, credit packs among the one-time products.
        val productDetails = billingManager.subscriptionDetails[productId] ?: billingManager.creditDetails[productId]
        // Only the first offer of a subscription is bought. An unknown productId, or a
        // subscription with no offers, fails the same way as an unready client.
        val offerToken = productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (productDetails == null || (productDetails.subscriptionOfferDetails != null && offerToken == null)) {
            _uiState.update { it.copy(isPurchasing = false, error = "Play Store unavailable. Please try again.") }
            return
        }

        val productParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .apply { offerToken?.let { setOfferToken(it) } }
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productParamsList)
            .build()

        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams)

        // Zero is BillingResponseCode.OK. Success here only means the Play sheet opened;
        // isPurchasing stays true until an event from billingManager.events clears it.
        if (responseCode.responseCode == 0) {
            // Launched successfully, wait for callback in listener
        } else {
            _uiState.update { it.copy(isPurchasing = false, error = "Play Store unavailable. Please try again.") }
        }
    }

    /**
     * Action: choose a credit pack; the buy button then buys "credits_" plus its id.
     */
    fun selectBundle(bundle: BuyCreditsBundle) {
        _uiState.update { it.copy(selectedBundle = bundle.id) }
    }
}
