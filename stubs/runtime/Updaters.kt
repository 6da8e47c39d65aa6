// Stand-in for Compose runtime helpers under the invented name runtime.Updaters: the compiled form's
// CompositionLocalProvider, changed-flag update and layout-node setters.
package runtime

import androidx.compose.material3.runSlot

object Updaters {
    /** Every pass runs everything, so changed flags pass as given. */
    @JvmStatic fun updateChangedFlags(flags: Int) = flags

    /** Runs [content] (a compiled-form lambda) with [value] provided to it. */
    @JvmStatic
    fun provide(value: ProvidedValue, content: Any?, composer: Any?, changed: Int) {
        (composer as androidx.compose.runtime.Composition).provide(arrayOf(value.provided)) { runSlot(content) }
    }

    /** Node setters: the stand-in's layout nodes keep no policy, locals, hash or modifier. */
    @JvmStatic fun set(setter: Any?, composer: Any?, value: Any?) {}
    @JvmStatic fun setCompositeKeyHash(composer: Any?, hash: Int, setter: Any?) {}
    @JvmStatic fun applySetter(composer: Any?, setter: Any?) {}
}
