// Stand-in for CameraX's size helpers (invented name util.Sizes).
package util

import android.graphics.Rect
import android.util.Size

object Sizes {
    fun sizeOf(rect: Rect): Size = Size(rect.width(), rect.height())
}
