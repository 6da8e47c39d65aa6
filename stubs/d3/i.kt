// Stand-in for Compose UI's Path.addRoundRect under the obfuscated name d3.i.
package d3

import android.graphics.Path
import android.graphics.RectF

object i {
    @JvmStatic
    fun b(path: k_2, rect: c3.d_2) {
        fun x(r: Long) = Float.fromBits((r shr 32).toInt())
        fun y(r: Long) = Float.fromBits(r.toInt())
        val radii = floatArrayOf(x(rect.e), y(rect.e), x(rect.f), y(rect.f), x(rect.g), y(rect.g), x(rect.h), y(rect.h))
        path.a.addRoundRect(RectF(rect.a, rect.b, rect.c, rect.d), radii, Path.Direction.CCW)
    }
}
