// Stand-in for a lambda class under the obfuscated name app.ui.h1_2 (one class, several bodies by
// kind), in the (composer, changed) form: kind 15 is the billing tab row's tabs (credits, plans),
// each selecting its index in the tab state.
package app.ui

import app.billing3.LabelContent
import app.billing3.ToggleSwitcher
import app.ui.content.z4_2

class h1_2(@JvmField val kind: Int, @JvmField val first: Any?) : ea.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            15 -> for (tab in 0..1) z4_2.g(ToggleSwitcher(first as i2.g1_2, tab), null, true, null, null, LabelContent(2 + tab), composer, 0, 0)
            else -> throw UnsupportedOperationException("kind $kind")
        }
        return Unit
    }
}
