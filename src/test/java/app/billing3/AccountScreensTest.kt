/*
 * Each test gets one Robolectric FragmentActivity, and show swaps in one composable at a time over
 * the repositories and ServerTest's server. Clicks and typing go through ComposeDriver. until
 * polls while the main looper runs, because view model work and network replies finish off the
 * test thread. Results are checked on screen and on the server, such as the account's credits or
 * an invite token read back from it.
 */
package app.billing3

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.UiNode
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import api.ApiSuccess
import app.account.AccountSessionViewModel
import app.billing.BillingRepository
import app.security.SessionStore
import app.ui.ImageReaderWrapper
import com.android.billingclient.api.BillingClient
import composetest.ComposeDriver
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import model.TeamRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import stubserver.AppApi
import stubserver.ServerTest
import teams.TeamRepository

/** The team, invite, billing and settings screens through their view models, TeamRepository and the stub server. */
class AccountScreensTest : ServerTest() {
    /**
     * One activity serves every screen of a test; each show replaces its content.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Runs every pending main-looper task; the driver, press and until all call it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(content: @Composable () -> Unit): ComposeDriver {
        activity.setContent(content = content)
        return ComposeDriver.current(::idle)
    }

    /**
     * Lazy depth-first walk, parent before children, so first in press stops at the earliest match
     * in tree order.
     */
    private fun UiNode.all(): Sequence<UiNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    /** Clicks the button showing [text] (a top bar may show the same text). */
    private fun ComposeDriver.press(text: String) {
        // Filtering on kind Button skips a top-bar title with the same text; first throws if no
        // button matches, and onClick!! throws on a button with no handler.
        composition.root.all().first { it.kind == "Button" && text in it.texts() }.onClick!!()
        idle()
    }

    /** Runs the main looper until [done] holds. */
    private fun ComposeDriver.until(done: ComposeDriver.() -> Boolean) {
        // Ten-second limit; the failure message prints the driver's tree dump so the stuck state
        // is visible.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on\n${show()}" }
            idle()
            // The pause lets network replies on other threads arrive between looper pumps.
            Thread.sleep(10)
        }
    }

    @Test
    fun ownerCreatesTeamManagesItAndTheInviteeAccepts() {
        // Two accounts: the first owns the team and the second is invited.
        val olga = runBlocking { AppApi.signUp("olga") }
        val bob = runBlocking { AppApi.signUp("bob") }
        var created: Pair<Int, String>? = null
        val create = AccountViewModel(TeamRepository(olga.client))
        // The second lambda gets the new team's id and name; it is the signal that creation
        // finished.
        var ui = show { CreateTeamScreen({}, { id, name -> created = id to name }, create) }
        // Pressing with an empty form must show the validation message and create nothing.
        ui.press("Create Team")
        ui.until { exists("Team name required") }
        ui.type("Team name", "Ops")
        ui.type("Slug (URL-safe identifier)", "ops")
        ui.press("Create Team")
        ui.until { created != null }
        val teamId = created!!.first
        assertEquals("Ops", created!!.second)

        // teamId goes in through SavedStateHandle, as a navigation argument would.
        val manage = TeamMembersViewModel(TeamRepository(olga.client), SavedStateHandle(mapOf("teamId" to teamId)))
        ui = show { TeamRoleScreen("Ops", TeamRole.OWNER, {}, manage) }
        ui.until { exists("Members (1)") && exists("olga") }
        ui.type("Email address", "bob@example.org")
        ui.press("Send Invite")
        ui.until { exists("Pending Invites") && exists("bob@example.org") }

        var joined: Int? = null
        // The invite token is read from the server by the invited address and passed as the view
        // model's token argument.
        val accept = AcceptInviteViewModel(TeamRepository(bob.client), SavedStateHandle(mapOf("token" to server.inviteToken("bob@example.org"))))
        ui = show { AcceptInviteDialog({}, { joined = it }, accept) }
        ui.press("Accept Invite")
        ui.until { joined == teamId }

        // Same view model shown again; loadMembers is called so the accepted member is fetched.
        ui = show { TeamRoleScreen("Ops", TeamRole.OWNER, {}, manage) }
        manage.loadMembers()
        ui.until { exists("Members (2)") && exists("bob") }
        // After removal the count must drop back to 1 and the invitee's name must vanish.
        ui.click("Remove")
        ui.until { exists("Members (1)") && !exists("bob") }
        // With the MEMBER role the same screen must offer neither Remove nor Send Invite.
        ui = show { TeamRoleScreen("Ops", TeamRole.MEMBER, {}, manage) }
        assertFalse(ui.exists("Remove") || ui.exists("Send Invite"))
    }

    @Test
    fun creditsAreAddedOnlyForAPaidVerifiedPurchase() {
        val ann = runBlocking { AppApi.signUp("ann") }
        val auth = ImageReaderWrapper().apply { apiClient = ann.client; ready = true }
        val billing = BillingViewModel(BillingRepository(activity), TeamRepository(ann.client), auth)
        val ui = show { AccountScreen({}, billing) }
        // All three product prices must load before a bundle can be picked.
        ui.until { billing.uiState.value.productPrices.size == 3 }
        ui.click("Starter")
        // Nothing has been paid yet, so the purchase ends cancelled and the balance stays at the
        // new account's 5 credits.
        ui.press("Buy with Google Play")
        ui.until { exists("Purchase cancelled") }
        val credits = { runBlocking { (ann.client.getAccount() as ApiSuccess).data.credits } }
        assertEquals(5, credits())

        // Both halves are needed: the billing client pays token-1, and the server records that
        // token as a paid purchase worth 100, so 5 + 100 = 105.
        BillingClient.Testing.pay("credits_starter", "token-1")
        server.markPaid("token-1", "credits_starter", 100)
        ui.press("Buy with Google Play")
        ui.until { exists("Payment confirmed! 100 credits added to your account.") }
        assertEquals(105, credits())
    }

    @Test
    fun settingsShowTheAccountPickTheThemeLockTheAppAndSignOut() {
        AndroidKeyStoreProvider.install()
        val ann = runBlocking { AppApi.signUp("ann") }
        val store = SessionStore(activity)
        // commit writes the session synchronously, so the settings view model finds a logged-in
        // user without a login round trip.
        store.prefs.edit().putString("username", "ann").putString("api_key", ann.apiKey).commit()
        val auth = ImageReaderWrapper().apply { apiClient = ann.client; sessionStore = store; ready = true }
        val settings = AccountSessionViewModel(auth, store)
        var dark: Boolean? = null
        var signedOut = false
        // The lambdas record sign-out and the theme choice; dark starts null so the later
        // assertion proves the click set it.
        val ui = show { AccountSettingsScreen({ signedOut = true }, { _, _, _ -> }, {}, {}, {}, dark, { dark = it }, settings) }
        // The credit line shows purchased credits and the weekly free allowance separately.
        ui.until { exists("ann") && exists("5 purchased + 10 free/wk") }
        ui.click("Dark")
        assertEquals(true, dark)
        // The lock goes on only once a fingerprint matches.
        ui.click("Switch")
        // Robolectric's shadow completes the pending biometric prompt as a success.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ui.until { find("Switch").checked == true }
        assertTrue(store.prefs.getBoolean("biometric_enabled", false))
        ui.click("Sign Out")
        ui.until { signedOut }
        // Signing out must leave the auth object with no stored credentials.
        assertNull(auth.storedCredentials())
    }
}
