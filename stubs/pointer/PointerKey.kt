// Stand-in for Compose's PointerId comparison (invented name in the merged code).
package pointer

object PointerKey {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
