package app.billing

import com.android.billingclient.api.Purchase

/**
 * How a purchase flow ended. BillingRepository emits PurchaseCompleted and PurchaseFailed; screens
 * match the four outcomes they belong to.
 */
sealed class BillingEvent {
    open class Success(val purchases: List<Purchase>) : BillingEvent()
    open class Error(val code: Int, val message: String) : BillingEvent()
    object Canceled : BillingEvent()
    object Pending : BillingEvent()

    /**
     * This is also a Success holding one purchase, so screens that match Success catch it.
     */
    class PurchaseCompleted(val purchase: Purchase) : Success(listOf(purchase))
    /**
     * Parameters come in the opposite order to Error's, message first.
     */
    class PurchaseFailed(message: String, code: Int) : Error(code, message)
}

typealias PurchaseSuccess = BillingEvent.Success
typealias PurchaseCanceled = BillingEvent.Canceled
typealias PurchaseError = BillingEvent.Error
