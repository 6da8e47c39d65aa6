package app.billing3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.UiNode
import androidx.lifecycle.SavedStateHandle
import composetest.ComposeDriver
import kotlinx.coroutines.runBlocking
import model.TeamRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.AppApi
import stubserver.ServerTest
import teams.TeamRepository

/** The team and invite screens through their view models, TeamRepository and the stub server. */
class AccountScreensTest : ServerTest() {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(content: @Composable () -> Unit): ComposeDriver {
        activity.setContent(content = content)
        return ComposeDriver.current(::idle)
    }

    private fun UiNode.all(): Sequence<UiNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    /** Clicks the button showing [text] (a top bar may show the same text). */
    private fun ComposeDriver.press(text: String) {
        composition.root.all().first { it.kind == "Button" && text in it.texts() }.onClick!!()
        idle()
    }

    /** Runs the main looper until [done] holds. */
    private fun ComposeDriver.until(done: ComposeDriver.() -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out on\n${show()}" }
            idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun ownerCreatesTeamManagesItAndTheInviteeAccepts() {
        val olga = runBlocking { AppApi.signUp("olga") }
        val bob = runBlocking { AppApi.signUp("bob") }
        var created: Pair<Int, String>? = null
        val create = AccountViewModel(TeamRepository(olga.client))
        var ui = show { CreateTeamScreen({}, { id, name -> created = id to name }, create) }
        ui.press("Create Team")
        ui.until { exists("Team name required") }
        ui.type("Team name", "Ops")
        ui.type("Slug (URL-safe identifier)", "ops")
        ui.press("Create Team")
        ui.until { created != null }
        val teamId = created!!.first
        assertEquals("Ops", created!!.second)

        val manage = TeamMembersViewModel(TeamRepository(olga.client), SavedStateHandle(mapOf("teamId" to teamId)))
        ui = show { TeamRoleScreen("Ops", TeamRole.OWNER, {}, manage) }
        ui.until { exists("Members (1)") && exists("olga") }
        ui.type("Email address", "bob@example.org")
        ui.press("Send Invite")
        ui.until { exists("Pending Invites") && exists("bob@example.org") }

        var joined: Int? = null
        val accept = AcceptInviteViewModel(TeamRepository(bob.client), SavedStateHandle(mapOf("token" to server.inviteToken("bob@example.org"))))
        ui = show { AcceptInviteDialog({}, { joined = it }, accept) }
        ui.press("Accept Invite")
        ui.until { joined == teamId }

        ui = show { TeamRoleScreen("Ops", TeamRole.OWNER, {}, manage) }
        manage.loadMembers()
        ui.until { exists("Members (2)") && exists("bob") }
        ui.click("Remove")
        ui.until { exists("Members (1)") && !exists("bob") }
        ui = show { TeamRoleScreen("Ops", TeamRole.MEMBER, {}, manage) }
        assertFalse(ui.exists("Remove") || ui.exists("Send Invite"))
    }
}
