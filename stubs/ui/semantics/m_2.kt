// Stand-in for compose.ui's SemanticsConfiguration under its obfuscated name ui.semantics.m_2: s its
// properties, B whether it merges its descendants' semantics.
package ui.semantics

class m_2 {
    @JvmField
    val s = PropertyMap()

    @JvmField
    var B = false
}
