package app.runtime

import i2.s_2
import i2.t_2

import p9.e_2

/**
 * Restart lambda that calls the wrapped composable again with updated change flags.
 */
class ComposableInvoker(
    @JvmField val flag: Boolean,
    @JvmField val content: e_2,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(2), ea.e_2 {


    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as s_2
        // Kind 0 needs content to be an ea.a_2, and every other kind needs an ea.e_2. Otherwise
        // the cast fails.
        return when (kind) {
            0 -> {
                sc.j_2.a(
                    flag,
                    content as ea.a_2,
                    composer,
                    t_2.C(changed or 0x1)
                )
                Unit
            }

            else -> {
                z.c_2.c(
                    flag,
                    content as ea.e_2,
                    composer,
                    t_2.C(changed or 0x1)
                )
                Unit
            }
        }
    }
}
