/*
 * Fills the subscribe button: when isSubscribing is set, a progress indicator precedes the fixed
 * label; otherwise only the label is drawn.
 */
package app.billing3

import app.ui.content.t0_2
import app.ui.content.u0_2
import app.ui.content.x4_2
import app.ui.content.x7_2
import i1.c1_2

// Button content: an optional progress indicator followed by the label.
class SubscribeButtonContent(private val isSubscribing: Boolean) : (c1_2, i2.s_2, Int) -> Unit {
    override fun invoke(p1: c1_2, p2: i2.s_2, p3: Int) {
        // The second argument to p2.O is false only when p3's 0x11 bits are exactly 0x10 (p3 =
        // 16); then only p2.R runs.
        if (p2.O(p3 and 1, p3 and 0x00000011 != 0x00000010)) {
            if (isSubscribing) {
                p2.W(2016058590)
                x4_2.a(
                    i1.b_2.p(w2.o_2.a, 0.0F, 0.0F, 8, 0.0F, 11),
                    (p2.j(u0_2.a) as t0_2).b,
                    2, 0L, 0, 0.0F, p2, 390, 56,
                )
                p2.p(false)
            } else {
                p2.W(2016312976)
                p2.p(false)
            }
            x7_2.b("Subscribe with Google Play", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 6, 0, 262142)
        } else {
            p2.R()
        }
    }
}
