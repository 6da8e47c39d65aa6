// Stand-in for a Compose foundation modifier node under the obfuscated name d1.y1_2: p0 the bounds
// it found in a composition local, q0 the same as a rect.
package d1

import w2.q_2

class y1_2 : q_2() {
    @JvmField
    var p0: k_2? = null

    @JvmField
    var q0: j_2? = null
}
