/*
 * Team data: a team, a member's role, an open invite.
 */
package model

data class Team(val name: String, val id: Int, val slug: String)

data class TeamMember(val id: Int, val username: String, val role: TeamRole)

data class PendingInvite(val email: String, val role: TeamRole)
