/*
 * Runs one team's life against the stub server with two signed-up accounts, each with its own
 * repository. The owner creates a team and invites bob by email, and bob accepts with the token
 * the server recorded. An invite sent by bob, now a member, fails and leaves no pending invite.
 * Removing bob leaves one member and makes his own member query fail.
 */
package teams

import kotlinx.coroutines.runBlocking
import model.TeamRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.AppApi
import stubserver.ServerTest

class TeamRepositoryTest : ServerTest() {
    @Test
    fun ownerInvitesAndRemovesAndMemberMayNotInvite() = runBlocking {
        val owner = TeamRepository(AppApi.signUp("olga").client)
        val bob = TeamRepository(AppApi.signUp("bob").client)
        val team = owner.createTeam("Ops", "ops").getOrThrow()

        owner.inviteMember(team.id, "bob@example.org", "member").getOrThrow()
        assertEquals(team.id, bob.acceptInvite(server.inviteToken("bob@example.org")!!).getOrThrow())
        val members = owner.getTeamMembers(team.id).getOrThrow().members
        // The roles come back owner first, so once this holds, members[1] below is bob.
        assertEquals(listOf(TeamRole.OWNER, TeamRole.MEMBER), members.map { it.role })

        // The server refuses a member's invite, and so does the repository.
        assertTrue(bob.inviteMember(team.id, "eve@example.org", "member").isFailure)
        assertTrue(owner.getTeamMembers(team.id).getOrThrow().pendingInvites.isEmpty())

        owner.removeMember(team.id, members[1].id).getOrThrow()
        assertEquals(1, owner.getTeamMembers(team.id).getOrThrow().members.size)
        assertTrue(bob.getTeamMembers(team.id).isFailure)
    }
}
