// Stand-in for the material-icons lazy field of Icons.AutoMirrored.Filled.Send under the invented
// name icons.SendIconHolder.
package icons

object SendIconHolder {
    @JvmField var cachedSend: androidx.compose.ui.graphics.vector.ImageVector? = null
}
