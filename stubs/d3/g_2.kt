// Stand-in for Compose UI's AndroidImageBitmap under the obfuscated name d3.g_2: a is the android
// Bitmap, a() its config (0 ARGB_8888, 1 ALPHA_8).
package d3

import android.graphics.Bitmap

class g_2(@JvmField val a: Bitmap) {
    fun a(): Int = if (a.config == Bitmap.Config.ALPHA_8) 1 else 0
}
