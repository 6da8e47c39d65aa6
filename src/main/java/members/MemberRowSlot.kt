package members

import androidx.compose.material3.Text
import app.billing3.capitalized
import model.TeamMember

/** A member row's text: kind 0 the username, any other kind the role (as "Admin"). */
class MemberRowSlot(val member: TeamMember, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Enum names are uppercase; capitalized() is what turns ADMIN into Admin.
        Text(if (kind == 0) member.username else member.role.name.capitalized())
        return Unit
    }
}
