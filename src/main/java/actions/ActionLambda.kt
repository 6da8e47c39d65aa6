package actions

import app.billing3.TeamMembersViewModel
import app.notes.ui.MainViewModel

/** Screen actions bound to a view model: kind 18 refreshes the dashboard, 22 sends the team invite. */
class ActionLambda(val kind: Int, val target: Any?) : () -> Any? {
    /**
     * Returns whatever the called method returns. Any other kind throws IllegalStateException.
     */
    override fun invoke(): Any? = when (kind) {
        18 -> (target as MainViewModel).refresh()
        22 -> (target as TeamMembersViewModel).invite()
        else -> error("no action $kind")
    }
}
