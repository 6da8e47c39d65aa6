// Stand-in for Compose UI's PathNode.LineTo under the obfuscated name j3.m_2.
package j3

typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
