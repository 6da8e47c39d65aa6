// Stand-in for the filled icons of androidx.compose.material.icons that the app uses.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.VpnKey: ImageVector get() = ImageVector("Filled.VpnKey")
