// Stand-in for a Compose animation state under the obfuscated name app.ui2.d1_2: e is the running
// animation whose play time l it reads, f the play time it keeps in nanoseconds.
package app.ui2

import androidx.compose.runtime.State

class d1_2 {
    @JvmField
    var e: Running? = null

    @JvmField
    var f = 0L

    class Running(@JvmField val l: State<Any?>)
}
