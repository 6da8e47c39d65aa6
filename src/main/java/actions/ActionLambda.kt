package actions

import app.billing3.TeamMembersViewModel

/** Screen actions bound to a view model; kind 22 sends the team invite. */
class ActionLambda(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> (target as TeamMembersViewModel).invite()
        else -> error("no action $kind")
    }
}
