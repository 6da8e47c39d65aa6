/*
 * Renders one text call for a pending invitation: invoke casts its arguments to a composer and
 * change bits, passes bit 0 and a mask test to s.O, and then either hands the string to x7_2.b or
 * calls s.R; both branches return p9.z_2.a.
 */
package app.billing3

import app.ui.content.x7_2

// Text of a pending invitation row: kind 0 shows the email, any other kind the role.
class TeamInviteLambda(
    val state: gc.TeamInvitation,
    val kind: Int,
) : ea.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any =
        when (kind) {
            0 -> {
                val s = p1 as i2.s_2
                val flags = p2 as Int
                // The second argument is false only when the low two bits equal 2, so flags 2
                // gives false and flags 3 gives true.
                if (s.O(flags and 1, (flags and 3) != 2)) {
                    x7_2.b(state.email, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 262142)
                } else {
                    s.R()
                }
                p9.z_2.a
            }
            else -> {
                val s = p1 as i2.s_2
                val flags = p2 as Int
                if (s.O(flags and 1, (flags and 3) != 2)) {
                    // The role name is lowercased and then only its first letter is raised, so a
                    // role named ADMIN shows as Admin.
                    val label = state.role.name.lowercase().replaceFirstChar { it.uppercase() }
                    x7_2.b(a1.a_2.m("Invited · ", label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, s, 0, 0, 262142)
                } else {
                    s.R()
                }
                p9.z_2.a
            }
        }
}
