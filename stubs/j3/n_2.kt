// Stand-in for Compose UI's PathNode.MoveTo under the obfuscated name j3.n_2.
package j3

typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
