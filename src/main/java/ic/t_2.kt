package ic

import app.ui.content.x7_2

/** Content showing [text] (kind 1: the plan card's badge). */
class t_2(@JvmField val text: String, @JvmField val kind: Int) : ea.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Passes the text and the composer; change flags are zero.
        x7_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        return Unit
    }
}
