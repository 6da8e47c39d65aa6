// Stand-in for Compose runtime helpers under the invented name runtime.RuntimeSupport (the
// compiled form's CompositionLocalProvider, changed-flag update and node setters).
package runtime

import androidx.compose.runtime.Composition
import androidx.compose.runtime.ProvidedValue

object RuntimeSupport {
    /** Runs [content] (a compiled-form lambda) with [value] provided to it. */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (composer as Composition).provide(arrayOf(value)) { (content as (Any?, Any?) -> Any?)(composer, 1) }
    }

    /** Changed flags for a restarted call: every pass runs everything, so they pass as given. */
    @JvmStatic fun updateChangedFlags(flags: Int) = flags

    /** Node setters: the stand-in's layout nodes keep no policy, locals, hash or modifier. */
    @JvmStatic fun set(setter: Any?, composer: Any?, value: Any?) {}
    @JvmStatic fun setCompositeHash(composer: Any?, hash: Int, setter: Any?) {}
    @JvmStatic fun initNode(composer: Any?, setter: Any?) {}
}
