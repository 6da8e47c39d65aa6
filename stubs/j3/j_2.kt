// Stand-in for Compose UI's PathNode.Close under the obfuscated holder j3.j_2 (field c).
package j3

object j_2 {
    @JvmField
    val c = androidx.compose.ui.graphics.vector.PathNode.Close
}
