/*
 * Wraps the ApiClient calls for teams, invites, account role and Play purchases. Each method
 * builds the request DTO, awaits the suspend call and turns the ApiResult into a Kotlin Result
 * holding app model types. An ApiError becomes a plain Exception carrying its message, while an
 * ApiResult.Failure passes its original cause through unchanged. The class keeps no state beyond
 * the injected client, so the methods may be called in any order. loadCurrentRole is the one
 * exception to the Result style: it returns the role directly and throws on the same failures.
 */
package teams

import net.meldanor.core.network.dto.AcceptInviteRequest
import net.meldanor.core.network.dto.CreateTeamRequest
import net.meldanor.core.network.dto.InviteMemberRequest
import net.meldanor.core.network.dto.VerifyPlayPurchaseRequest

import api.ApiClient
import api.ApiError
import api.ApiResult

import model.PendingInvite
import model.Team
import model.TeamMember
import model.TeamRole

import results.TeamMembersResult
import results.VerifyPurchaseResult

class TeamRepository(private val apiClient: ApiClient) {

    /**
     * Yields only teamId from the reply; any other reply fields are dropped.
     */
    suspend fun acceptInvite(token: String): Result<Int> {
        return when (val result = apiClient.acceptInvite(AcceptInviteRequest(token = token))) {
            is ApiResult.Success -> Result.success(result.data.teamId)
            is ApiError -> Result.failure(Exception(result.message))
            is ApiResult.Failure -> Result.failure(result.cause)
        }
    }

    /**
     * Team is built positionally as name, id, slug, so this order must match the Team
     * constructor's parameters.
     */
    suspend fun createTeam(name: String, slug: String): Result<Team> {
        return when (val result = apiClient.createTeam(CreateTeamRequest(name = name, slug = slug))) {
            is ApiResult.Success -> Result.success(Team(result.data.name, result.data.id, result.data.slug))
            is ApiError -> Result.failure(Exception(result.message))
            is ApiResult.Failure -> Result.failure(result.cause)
        }
    }

    suspend fun getTeamMembers(teamId: Int): Result<TeamMembersResult> {
        return when (val result = apiClient.getTeamMembers(teamId)) {
            is ApiResult.Success -> {
                val data = result.data
                // Roles the app does not know fall back to MEMBER.
                Result.success(TeamMembersResult(
                    members = data.members.map { dto ->
                        TeamMember(dto.userId, dto.username, runCatching { TeamRole.valueOf(dto.role.uppercase()) }.getOrDefault(TeamRole.MEMBER))
                    },
                    pendingInvites = data.pendingInvites.map { dto ->
                        PendingInvite(dto.email, runCatching { TeamRole.valueOf(dto.role.uppercase()) }.getOrDefault(TeamRole.MEMBER))
                    }
                ))
            }
            is ApiError -> Result.failure(Exception(result.message))
            is ApiResult.Failure -> Result.failure(result.cause)
        }
    }

    /**
     * role goes out as the raw string, unlike getTeamMembers, which parses roles read back into
     * TeamRole.
     */
    suspend fun inviteMember(teamId: Int, email: String, role: String): Result<Unit> {
        return when (val result = apiClient.inviteMember(teamId, InviteMemberRequest(email = email, role = role))) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiError -> Result.failure(Exception(result.message))
            is ApiResult.Failure -> Result.failure(result.cause)
        }
    }

    /**
     * The success payload is ignored; callers learn only whether the removal succeeded.
     */
    suspend fun removeMember(teamId: Int, memberId: Int): Result<Unit> {
        return when (val result = apiClient.removeTeamMember(teamId, memberId)) {
            is ApiResult.Success -> Result.success(Unit)
            is ApiError -> Result.failure(Exception(result.message))
            is ApiResult.Failure -> Result.failure(result.cause)
        }
    }

    /**
     * The signed-in user's role in [teamId], read from the account; throws when the account
     * cannot be read or is not in that team.
     */
    suspend fun loadCurrentRole(teamId: Int): TeamRole {
        return when (val result = apiClient.getAccount()) {
            is ApiResult.Success -> {
                // takeIf turns a team with a different id into null, so a missing team and a
                // mismatched team share one throw.
                val team = result.data.team?.takeIf { it.id == teamId } ?: throw Exception("Not a member of this team")
                // Unknown role strings fall back to MEMBER here too, rather than throwing.
                runCatching { TeamRole.valueOf(team.role.uppercase()) }.getOrDefault(TeamRole.MEMBER)
            }
            is ApiError -> throw Exception(result.message)
            is ApiResult.Failure -> throw result.cause
        }
    }

    suspend fun verifyPlayPurchase(productId: String, purchaseToken: String): Result<VerifyPurchaseResult> {
        // A null credits count becomes 0, while creditsAdded and tier pass through as received.
        return when (val result = apiClient.verifyPlayPurchase(
            VerifyPlayPurchaseRequest(productId = productId, purchaseToken = purchaseToken)
        )) {
            is ApiResult.Success -> Result.success(VerifyPurchaseResult(result.data.credits ?: 0, result.data.creditsAdded, result.data.tier))
            is ApiError -> Result.failure(Exception(result.message))
            is ApiResult.Failure -> Result.failure(result.cause)
        }
    }
}
