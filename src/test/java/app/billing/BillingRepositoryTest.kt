/*
 * Drives BillingRepository in a Robolectric environment. It checks that prices load for exactly
 * the configured credit and subscription ids, that an unpaid flow ends cancelled with nothing
 * owned, and that a flow after a registered payment completes with the paid token and marks a
 * purchase active. Results arrive on the repository's events flow, so each launch is followed by a
 * wait bounded to five seconds.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BillingRepositoryTest {

    @Test
    fun listsPricesAndCompletesOnlyAPaidPurchase() = runBlocking {
        val repository = BillingRepository(RuntimeEnvironment.getApplication())
        val client = repository.billingClient!!
        assertTrue(client.isReady)

        val credits = repository.getCreditPrices()
        assertEquals(BillingRepository.creditProductIds.toSet(), credits.keys)
        assertTrue(credits.values.all { it.formattedPrice.isNotBlank() })
        assertEquals(BillingRepository.subscriptionProductIds.toSet(), repository.getSubscriptionPrices().keys)

        // A subscription's flow params need an offer token, taken here from its first offer.
        val details = repository.subscriptionDetails.getValue("void_pro_monthly")
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                .setOfferToken(details.subscriptionOfferDetails!!.first().offerToken).build()
        )).build()
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        // Unpaid: the flow opens but ends cancelled, and nothing is owned.
        assertEquals(0, client.launchBillingFlow(activity, params).responseCode)
        // The first event after the unpaid launch must be a failure; the cast fails the test for
        // any other event.
        val failed = withTimeout(5_000) { repository.events.first() } as BillingEvent.PurchaseFailed
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, failed.code)
        // queryPurchases refreshes hasActivePurchases, which is read right after.
        repository.queryPurchases()
        assertFalse(repository.hasActivePurchases.value)

        // The payment is registered before the launch, so this flow is the one expected to
        // complete with token-1.
        BillingClient.Testing.pay("void_pro_monthly", "token-1")
        client.launchBillingFlow(activity, params)
        val completed = withTimeout(5_000) {
            repository.events.first { it is BillingEvent.PurchaseCompleted }
        } as BillingEvent.PurchaseCompleted
        assertEquals("token-1", completed.purchase.purchaseToken)
        repository.queryPurchases()
        assertTrue(repository.hasActivePurchases.value)
    }
}
