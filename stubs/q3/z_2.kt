// Stand-in for Compose UI's PointerInputScope under the obfuscated name q3.z_2.
package q3

interface z_2 : androidx.compose.ui.input.pointer.PointerInputScope
