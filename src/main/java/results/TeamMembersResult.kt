package results

import model.PendingInvite
import model.TeamMember

/**
 * Members and open invites come together; either list may be empty.
 */
data class TeamMembersResult(val members: List<TeamMember>, val pendingInvites: List<PendingInvite>)

/** A verified Play purchase: the credit balance after it, the credits it added and the plan it set. */
data class VerifyPurchaseResult(val credits: Int, val creditsAdded: Int?, val plan: String? = null)
