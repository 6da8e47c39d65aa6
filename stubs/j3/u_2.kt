// Stand-in for Compose UI's PathNode.RelativeLineTo under the obfuscated name j3.u_2.
package j3

typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
