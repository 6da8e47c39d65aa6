// Stand-in for a Compose material modifier node under the obfuscated name e2.a_2.
package e2

import w2.q_2

abstract class a_2 : q_2() {
    /** Its interaction source (e0) and the interaction it shows. */
    @JvmField var e0 = g1.i()
    var current: g1.h_2? = null
}
