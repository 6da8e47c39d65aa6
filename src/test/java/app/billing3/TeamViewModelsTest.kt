/*
 * Runs the team flow through AccountViewModel, TeamMembersViewModel and AcceptInviteViewModel with
 * no composables. It also defines await, which other test files import. Each step starts an
 * action, then awaits a state that only the server's reply can produce.
 */
package app.billing3

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import model.TeamRole
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.AppApi
import stubserver.ServerTest
import teams.TeamRepository

/** Waits, running the main looper the view models work on, until [done] holds for the state. */
fun <T> StateFlow<T>.await(done: (T) -> Boolean): T {
    // Ten-second limit; the failure message carries the last state seen.
    val end = System.currentTimeMillis() + 10_000
    while (!done(value)) {
        check(System.currentTimeMillis() < end) { "timed out at $value" }
        shadowOf(Looper.getMainLooper()).idle()
        // The pause lets replies on other threads post to the looper before the next pump.
        Thread.sleep(10)
    }
    // Callers read fields straight off the returned state.
    return value
}

class TeamViewModelsTest : ServerTest() {
    @Test
    fun ownerCreatesTeamAndInvitesAndInviteeAccepts() {
        val olga = runBlocking { AppApi.signUp("olga") }
        val bob = runBlocking { AppApi.signUp("bob") }

        val create = AccountViewModel(TeamRepository(olga.client))
        create.setName("Ops")
        create.setSlug("ops")
        create.createTeam()
        val team = create.uiState.await { it.createdTeam != null }.createdTeam!!

        val manage = TeamMembersViewModel(TeamRepository(olga.client), SavedStateHandle(mapOf("teamId" to team.id)))
        // Waiting for the OWNER role and one member ensures loading is done before inviting.
        manage.uiState.await { it.userRole == TeamRole.OWNER && it.members.size == 1 }
        manage.setInviteEmail("bob@example.org")
        manage.invite()
        manage.uiState.await { it.pendingInvites.map { i -> i.email } == listOf("bob@example.org") }

        val token = server.inviteToken("bob@example.org")
        val accept = AcceptInviteViewModel(TeamRepository(bob.client), SavedStateHandle(mapOf("token" to token)))
        accept.accept()
        // Once accepting ends, acceptedTeamId must equal the created team's id.
        assertEquals(team.id, accept.uiState.await { !it.isAccepting }.acceptedTeamId)

        manage.loadMembers()
        // Members must be listed creator first, then invitee, and the accepted invite must no
        // longer be pending.
        manage.uiState.await { it.members.map { m -> m.username } == listOf("olga", "bob") && it.pendingInvites.isEmpty() }
    }
}
