// Stand-in for foundation's DragScope under the obfuscated name f2.h6_2: dragBy moves by a delta.
package f2

fun interface h6_2 {
    fun dragBy(pixels: Float)
}
