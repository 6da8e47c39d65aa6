/*
 * Creates a team as its owner through AccountViewModel, then renders MembersPanelContent for that
 * team's TeamMembersViewModel in a Robolectric activity and drives it with ComposeDriver. The view
 * model gets the team id through a SavedStateHandle. The test waits until the state shows the
 * owner role and one member before composing, so the first screen already lists them. Typing an
 * address and clicking Send Invite must add a pending invite that the panel then shows.
 */
package app.ui.content

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import app.billing3.AccountViewModel
import app.billing3.TeamMembersViewModel
import app.billing3.await
import app.billing3.createTeam
import app.billing3.setName
import app.billing3.setSlug
import app.billing3.uiState
import composetest.ComposeDriver
import kotlinx.coroutines.runBlocking
import model.TeamRole
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.AppApi
import stubserver.ServerTest
import teams.TeamRepository

class MembersPanelTest : ServerTest() {
    @Test
    fun ownerSeesMembersAndInvitesThroughThePanel() {
        val olga = runBlocking { AppApi.signUp("olga") }
        val create = AccountViewModel(TeamRepository(olga.client))
        create.setName("Ops")
        create.setSlug("ops")
        create.createTeam()
        // createTeam runs asynchronously, so the team is taken from the first state that holds it.
        val team = create.uiState.await { it.createdTeam != null }.createdTeam!!
        val viewModel = TeamMembersViewModel(TeamRepository(olga.client), SavedStateHandle(mapOf("teamId" to team.id)))
        viewModel.uiState.await { it.userRole == TeamRole.OWNER && it.members.size == 1 }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = viewModel.uiState.collectAsState()
            // The collected state is passed in as runtime.MutableValue, and the panel is invoked
            // directly with zero padding and the current composer.
            MembersPanelContent(true, viewModel, state as runtime.MutableValue, 1).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
        val driver = ComposeDriver.current { shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(driver.show(), driver.exists("Members (1)") && driver.exists("olga"))
        // Before an address is typed, the invite button must be disabled.
        assertTrue(driver.show(), !driver.clickable("Send Invite").enabled)
        driver.type("Email address", "bob@example.org")
        driver.click("Send Invite")
        // The click starts a server call, so the test waits for the state to hold the invite
        // before checking the screen.
        viewModel.uiState.await { it.pendingInvites.isNotEmpty() }
        assertTrue(driver.show(), driver.exists("Pending Invites") && driver.exists("bob@example.org"))
    }
}
