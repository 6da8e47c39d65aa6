// Stand-in for Compose foundation's minimum text size computation under the obfuscated name
// p1.p0_2: nothing is laid out here, so text has no measured size (0 by 0).
package p1

object p0_2 {
    @JvmStatic
    fun b(style: Any?, density: Any?, resolver: Any?): Long = 0L
}
