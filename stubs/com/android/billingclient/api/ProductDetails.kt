// Stand-in for Play Billing's product and purchase data and its Kotlin query extensions
// (queryProductDetails, queryPurchasesAsync). Products come from a stand-in catalogue keyed by the
// product ids the app asks for; prices are placeholders.
package com.android.billingclient.api

import com.android.billingclient.api.BillingClient.ProductType.INAPP
import com.android.billingclient.api.BillingClient.ProductType.SUBS

private val catalogue = mapOf(
    "credits_starter" to (INAPP to "1.00"),
    "credits_standard" to (INAPP to "2.00"),
    "credits_pro" to (INAPP to "3.00"),
    "void_pro_monthly" to (SUBS to "4.00"),
    "void_unlimited_monthly" to (SUBS to "5.00"),
)

class ProductDetails internal constructor(val productId: String, internal val productType: String, price: String) {
    private val phase = PricingPhase("\$$price", "USD")
    val oneTimePurchaseOfferDetails = if (productType == INAPP) OneTimePurchaseOfferDetails(phase.formattedPrice) else null
    // The offer token here is the product id, not an opaque token issued by Play.
    val subscriptionOfferDetails = if (productType == SUBS) listOf(SubscriptionOfferDetails(productId, PricingPhases(listOf(phase)))) else null

    class OneTimePurchaseOfferDetails(val formattedPrice: String)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String, val priceCurrencyCode: String)
}

class Purchase internal constructor(val purchaseToken: String, internal val productType: String, val products: List<String>) {
    /** The stand-in only ever makes paid purchases. */
    val purchaseState = PurchaseState.PURCHASED
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** Lists the asked-for products the catalogue holds under the asked-for type; unknown ids are left out. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    if (!isReady) return ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
    val found = params.productList.mapNotNull { product ->
        catalogue[product.productId]?.takeIf { it.first == product.productType }
            ?.let { ProductDetails(product.productId, it.first, it.second) }
    }
    return ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), found)
}

/** The purchases of the given type this client completed and that were not consumed. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    if (!isReady) return PurchasesResult(BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
    return PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), owned.filter { it.productType == params.productType })
}
