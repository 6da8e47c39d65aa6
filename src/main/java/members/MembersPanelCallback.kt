package members

import app.billing3.TeamMembersViewModel
import input.ScrollerPosition

/**
 * One-argument callbacks of the team screen and text-field scrolling: kind 8 takes the invite
 * field's text, kind 21 scrolls the field by a delta (kept within 0..maximum) and answers how far
 * it moved.
 */
class MembersPanelCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Every kind but 8 is treated as a scroll; target must fit the kind.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> (target as TeamMembersViewModel).setInviteEmail(value as String)
        else -> {
            val position = target as ScrollerPosition
            val old = position.offset
            // E.g. offset 90, maximum 100, delta 25: offset becomes 100 and 10 is returned.
            position.offset = (old + value as Float).coerceIn(0f, position.maximum.floatValue())
            position.offset - old
        }
    }
}
