package app.ui.content

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.vector.ImageVector
import app.billing3.TeamMembersViewModel
import model.TeamMember
import model.TeamRole

/**
 * A member row's trailing content (kind 3): for owners and admins ([canManage]) a Remove button,
 * which removes the member from the team; the owner has none.
 */
class TrailingSlot(val kind: Int, val member: TeamMember, val viewModel: TeamMembersViewModel, val canManage: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Nothing is shown when the viewer cannot manage or the row is the owner's, so this slot
        // never offers to remove the owner.
        if (canManage && member.role != TeamRole.OWNER) {
            // The click captures this row's member id.
            IconButton({ viewModel.removeMember(member.id) }) { Icon(ImageVector("Filled.Close"), "Remove") }
        }
        return Unit
    }
}
