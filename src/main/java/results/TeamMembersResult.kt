package results

import model.PendingInvite
import model.TeamMember

data class TeamMembersResult(val members: List<TeamMember>, val pendingInvites: List<PendingInvite>)

/** A verified Play purchase: the credit balance after it and the credits it added. */
data class VerifyPurchaseResult(val credits: Int, val creditsAdded: Int?)
