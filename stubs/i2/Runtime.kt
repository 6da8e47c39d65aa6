// Stand-in for Compose runtime helpers under obfuscated names in i2: t_2 (node setters, changed
// flags, collectAsState) and n_2 (the empty slot marker).
package i2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object t_2 {
    /** Node setters: the stand-in's nodes keep no policy, locals or modifier. */
    @JvmStatic fun A(setter: Any?, composer: Any?, value: Any?) {}
    @JvmStatic fun s(composer: Any?, keyHash: Int, setter: Any?) {}
    @JvmStatic fun w(composer: Any?, setter: Any?) {}

    /** Changed flags for a restarted call: every pass runs everything, so they pass as given. */
    @JvmStatic fun C(flags: Int) = flags

    @JvmStatic fun <T> l(flow: StateFlow<T>, composer: Any?): State<T> = flow.collectAsState()

    /** mutableStateOf under its compiled name. */
    @JvmStatic fun u(value: Any?): z0_2 = object : androidx.compose.runtime.SnapshotState<Any?>(value), z0_2 {}

    /** The frame clock a recomposer runs with, from its context (the context itself here). */
    @JvmStatic fun r(context: kotlin.coroutines.CoroutineContext): Any? = context

    /** LaunchedEffect(key1, key2) with a compiled-form block taking the coroutine scope. */
    @JvmStatic
    fun f(key1: Any?, key2: Any?, block: ea.e_2, composer: Any?) =
        androidx.compose.runtime.LaunchedEffect(key1, key2) { block(this, null) }
}

object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}
