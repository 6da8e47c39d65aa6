// Stand-in for Compose runtime helpers under an invented name: the node key-hash setter and the
// changed flags of a restarted call, as i2.t_2 has them.
package app.runtime

object StateHelpers {
    @JvmStatic
    fun updateHash(composer: Any?, keyHash: Int, setter: Any?) = i2.t_2.s(composer, keyHash, setter)

    @JvmStatic
    fun changedFlags(flags: Int) = i2.t_2.C(flags)

    /** Compose's mutableStateOf. */
    @JvmStatic
    fun stateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
