// Stand-in for the outlined icons of androidx.compose.material.icons that the app uses.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * These hold only a name, without the library icons' path data.
 */
val Icons.Outlined.Home: ImageVector get() = ImageVector("Outlined.Home")
val Icons.Outlined.Chat: ImageVector get() = ImageVector("Outlined.Chat")
val Icons.Outlined.Sensors: ImageVector get() = ImageVector("Outlined.Sensors")
val Icons.Outlined.Shield: ImageVector get() = ImageVector("Outlined.Shield")
val Icons.Outlined.Settings: ImageVector get() = ImageVector("Outlined.Settings")
