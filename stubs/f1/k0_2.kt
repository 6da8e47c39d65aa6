// Stand-in for foundation's drag logic under the obfuscated name f1.k0_2: runs a drag block (an
// a2.r_2, given each delta) until the drag ends.
package f1

fun interface k0_2 {
    suspend fun invoke(block: a2.r_2): Any?
}
