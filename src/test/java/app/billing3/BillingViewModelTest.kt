/*
 * Runs BillingViewModel without a UI. Prices must load from BillingRepository, and a purchase the
 * billing client never paid must end cancelled. That purchase must leave the account's credits
 * unchanged on the server.
 */
package app.billing3

import android.app.Activity
import api.ApiSuccess
import app.billing.BillingRepository
import app.models.CreditBundles
import app.ui.ImageReaderWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubserver.AppApi
import stubserver.ServerTest
import teams.TeamRepository

class BillingViewModelTest : ServerTest() {
    @Test
    fun pricesLoadAndAnUnpaidPurchaseCreditsNothing() {
        val ann = runBlocking { AppApi.signUp("ann") }
        val auth = ImageReaderWrapper().apply { apiClient = ann.client; ready = true }
        val vm = BillingViewModel(BillingRepository(RuntimeEnvironment.getApplication()), TeamRepository(ann.client), auth)
        // Three one-time products and two subscriptions are expected.
        vm.uiState.await { it.productPrices.size == 3 && it.subscriptionPrices.size == 2 }

        vm.selectBundle(CreditBundles.first())
        // The product id is credits_ plus the selected bundle, so selectBundle must run first; the
        // activity is only built, not set up.
        vm.purchase(Robolectric.buildActivity(Activity::class.java).get(), "credits_${vm.uiState.value.selectedBundle}")
        val state = vm.uiState.await { !it.isPurchasing }
        assertEquals("Purchase cancelled", state.error)
        assertEquals(null, state.successMessage)
        // Still 5, the balance a new account starts with.
        assertEquals(5, runBlocking { (ann.client.getAccount() as ApiSuccess).data.credits })
    }
}
