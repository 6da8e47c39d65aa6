// Stand-in for Compose UI's bitmap and canvas factories under the obfuscated name d3.z_2: f makes a
// bitmap of the given size and config, a a canvas drawing into it.
package d3

import android.graphics.Bitmap
import android.graphics.Canvas

object z_2 {
    @JvmStatic
    fun f(width: Int, height: Int, config: Int): g_2 =
        g_2(Bitmap.createBitmap(width, height, if (config == 1) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))

    @JvmStatic
    fun a(bitmap: g_2): DrawCanvas = DrawCanvas(Canvas(bitmap.a))
}
