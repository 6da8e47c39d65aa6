// Stand-in for compiled Compose lambdas under the obfuscated name app.ui.s1_2 (one class, several
// bodies by kind). Some bodies run where they are handed (kind 0 the magnifier's arguments, 17 a
// select clause's registration) and it only holds what they close over; in the
// (scope, composer, changed) form, kind 11 is the invite role menu's items, closing the menu state
// on a pick.
package app.ui

import app.billing3.RoleMenuItems
import app.billing3.TeamMembersViewModel

class s1_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : ea.f {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            11 -> RoleMenuItems(a as TeamMembersViewModel) { (b as i2.z0_2).value = false }
            else -> throw UnsupportedOperationException("kind $kind")
        }
        return Unit
    }
}
