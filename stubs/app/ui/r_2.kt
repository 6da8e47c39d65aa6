// Stand-in for compiled Compose lambdas under the obfuscated name app.ui.r_2: kinds 10 and 11 draw
// a path (11: a generic outline's path) with a brush on the draw scope they are handed; kind 28 is
// the recomposer's effect-job completion, which records the cause and shuts the recomposer down.
package app.ui

class r_2(val kind: Int, val a: Any?, val b: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            10 -> f3.e_2.y0(arg, a as d3.k_2, b, 0f, null, 12)
            11 -> f3.e_2.y0(arg, (a as d3.f0_2).f, b, 0f, null, 12)
            else -> {
                val recomposer = a as i2.z1_2
                synchronized(recomposer.c) {
                    recomposer.e = b as Throwable?
                    recomposer.u.value = i2.v1_2.ShutDown
                }
            }
        }
    }
}
