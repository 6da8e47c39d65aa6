/*
 * Wraps a Play Billing client: it builds and connects the client on construction, lazily fetches
 * product details for fixed credit and subscription ids into two maps, and turns them into price
 * objects. Purchase results from the library arrive in onPurchasesUpdated and go out as
 * BillingEvent values on a shared flow. queryPurchases recomputes whether any subscription is
 * owned. All background work runs in one IO coroutine scope, and the detail maps stay empty until
 * a get…Prices method has loaded them.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BillingRepository(private val context: Context) : PurchasesUpdatedListener {

    var billingClient: BillingClient? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later callbacks still
     * run; Dispatchers.IO keeps library calls off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * replay = 1 hands the latest outcome to a collector that subscribes late, so a resubscribing
     * collector sees that outcome again; the five extra slots let emit return without waiting when
     * collectors lag.
     */
    private val _events = MutableSharedFlow<BillingEvent>(replay = 1, extraBufferCapacity = 5)
    val events = _events.asSharedFlow()

    /** Read by BillingViewModel.purchase to find a credit pack. */
    val creditDetails = mutableMapOf<String, ProductDetails>()
    /** Read by BillingViewModel.purchase to find a plan's offer. */
    val subscriptionDetails = mutableMapOf<String, ProductDetails>()

    /**
     * Stays false until queryPurchases gets an OK answer; a failed query leaves the last value in
     * place.
     */
    val hasActivePurchases = MutableStateFlow(false)

    init {
        // Connects at once; prices load on first use, and owned subscriptions are checked as soon
        // as the connection is up.
        billingClient = BillingClient.newBuilder(context).setListener(this).build().apply {
            // Purchases are queried only on a successful setup and nothing retries here, so a
            // failed connection leaves hasActivePurchases at false.
            startConnection { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    scope.launch { queryPurchases() }
                }
            }
        }
    }

    // Loads the credit product details on first use
    suspend fun getCreditPrices(): Map<String, CreditPrice> {
        // The map is filled only on an OK answer, so after a failed query it stays empty and the
        // next call queries again; a partial answer, say two of the three ids, counts as loaded
        // and the missing id is not queried again.
        if (creditDetails.isEmpty()) {
            loadCreditDetails()
        }
        // A product without one-time offer details maps to an empty price string rather than being
        // dropped.
        return creditDetails.mapValues { (_, details) ->
            CreditPrice(details.productId, details.oneTimePurchaseOfferDetails?.formattedPrice ?: "")
        }
    }

    // Loads the subscription product details on first use; uses the first pricing phase of the first offer
    suspend fun getSubscriptionPrices(): Map<String, SubscriptionPrice> {
        if (subscriptionDetails.isEmpty()) {
            loadSubscriptionDetails()
        }
        // Only the first pricing phase of the first offer is used, whatever kind of phase it is; a
        // product with no offers gets empty price and currency strings.
        return subscriptionDetails.mapValues { (_, details) ->
            val offer = details.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            SubscriptionPrice(details.productId, offer?.formattedPrice ?: "", offer?.priceCurrencyCode ?: "")
        }
    }

    private suspend fun loadCreditDetails() {
        // Returns without loading when there is no client, leaving the map empty.
        val client = billingClient ?: return
        val products = creditProductIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val result = client.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        )
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Entries are keyed by productId, so existing keys are overwritten and the companion's
            // ids are the keys callers look up.
            result.productDetailsList.forEach { creditDetails[it.productId] = it }
        }
    }

    private suspend fun loadSubscriptionDetails() {
        val client = billingClient ?: return
        val products = subscriptionProductIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val result = client.queryProductDetails(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        )
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            result.productDetailsList.forEach { subscriptionDetails[it.productId] = it }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The listener callback cannot suspend, so emission moves into the scope; launches from
        // separate callbacks may emit in any order.
        scope.launch {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Only PURCHASED items become events; pending ones, and an OK result with a
                    // null list, emit nothing.
                    purchases?.forEach { purchase ->
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            _events.emit(BillingEvent.PurchaseCompleted(purchase))
                        }
                    }
                }
                // Both failure branches carry the raw response code, so collectors can tell
                // outcomes apart beyond the message text.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    _events.emit(BillingEvent.PurchaseFailed("Purchase cancelled", billingResult.responseCode))
                }
                else -> {
                    _events.emit(BillingEvent.PurchaseFailed("Purchase failed", billingResult.responseCode))
                }
            }
        }
    }

    suspend fun queryPurchases() {
        val client = billingClient ?: return
        // Only subscriptions are queried, so owned credit packs never affect the flag.
        val result = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build())
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // True when at least one subscription is PURCHASED; an empty list sets it to false.
            hasActivePurchases.value = result.purchasesList.any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
        }
    }

    companion object {
        /**
         * Queried as INAPP products by loadCreditDetails.
         */
        val creditProductIds = listOf(
            "credits_starter",
            "credits_standard",
            "credits_pro"
        )
        /**
         * Queried as SUBS products by loadSubscriptionDetails.
         */
        val subscriptionProductIds = listOf(
            "void_pro_monthly",
            "void_unlimited_monthly"
        )
    }

    /** Where purchase outcomes are emitted: the writable side of [events]. */
    internal val eventSink: MutableSharedFlow<BillingEvent> get() = _events
}
