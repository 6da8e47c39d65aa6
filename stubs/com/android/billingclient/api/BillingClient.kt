// Stand-in for Play Billing's BillingClient (com.android.billingclient). Play is not served here:
// the client connects, lists the stand-in catalogue, and answers every purchase flow unpaid
// (USER_CANCELED) unless a test has called BillingClient.Testing.pay for that product.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    var isReady = false
        private set

    /** Purchases this client completed and that were not consumed. */
    internal val owned = mutableListOf<Purchase>()

    /**
     * Unlike Play Billing, which binds to the Play Store service and reports setup later, this
     * client is ready at once and calls back before startConnection returns.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /** Reports the outcome to the PurchasesUpdatedListener; the result says only whether the flow opened. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val details = params.productDetailsParamsList.first().productDetails
        val token = Testing.paid.remove(details.productId)
        if (token == null) {
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        } else {
            val purchase = Purchase(token, details.productType, listOf(details.productId))
            owned += purchase
            listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), mutableListOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    /** isReady, under the name the verification code calls. */
    fun d() = isReady

    /** Acknowledges the owned purchase whose token is params.A. */
    fun a(listener: (BillingResult) -> Unit, params: h7.a_2) {
        val purchase = owned.find { it.purchaseToken == params.A }
        purchase?.isAcknowledged = true
        listener(BillingResult(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    /** Consumes the owned purchase whose token is params.A, so it can be bought again. */
    fun b(listener: (BillingResult, String) -> Unit, params: h7.a_2) {
        val removed = owned.removeIf { it.purchaseToken == params.A }
        listener(BillingResult(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.A ?: "")
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(checkNotNull(listener) { "a PurchasesUpdatedListener is required" })
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    /** Test-only: the one way a purchase flow completes here. */
    object Testing {
        internal val paid = mutableMapOf<String, String>()

        /** The next purchase flow for productId completes, paid, with this purchase token. */
        fun pay(productId: String, purchaseToken: String) {
            paid[productId] = purchaseToken
        }
    }

    companion object {
        /**
         * The context is ignored here.
         */
        fun newBuilder(context: Context) = Builder()
    }
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")
