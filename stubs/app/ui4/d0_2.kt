// Stand-in for a holder of default sizes in dp under the obfuscated name app.ui4.d0_2: d a size
// kept at least e.
package app.ui4

object d0_2 {
    @JvmField
    val d = 56f

    @JvmField
    val e = 40f
}
