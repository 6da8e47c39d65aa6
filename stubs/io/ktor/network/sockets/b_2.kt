// Stand-in for a library lambda class under the obfuscated name io.ktor.network.sockets.b_2 (one
// class, several bodies by kind): invoke hands the input on to the function it holds.
package io.ktor.network.sockets

class b_2(@JvmField val kind: Int, @JvmField val target: Any?) : ea.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        // The app's branch: the settings screen's theme choice (StateBoundContent).
        25 -> (target as session.AppViewModel).setDarkTheme(input as Boolean?)
        else -> (target as (Any?) -> Any?).invoke(input)
    }
}
