// Stand-in for small library helpers under the invented name common.Helpers: material icons'
// Filled.Close (known by name) and core-ktx's empty bundleOf().
package common

import android.os.Bundle
import androidx.compose.ui.graphics.vector.ImageVector

object Helpers {
    fun closeIcon() = ImageVector("Filled.Close")

    fun bundleOf() = Bundle()
}
