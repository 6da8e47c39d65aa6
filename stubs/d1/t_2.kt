// Stand-in for Compose foundation's border draw lambda under the obfuscated name d1.t_2: draws the
// cached mask bitmap at the path bounds' top left, tinted by the colour filter if any.
package d1

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import kotlin.jvm.internal.Ref

class t_2(val bounds: c3.c_2, val bitmap: Ref.ObjectRef<d3.g_2>, val size: Long, val filter: d3.l_2?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as a3.d_2
        draw.drawContent()
        val paint = Paint()
        // Ignores the filter's mode b; always SRC_IN.
        filter?.let { paint.colorFilter = PorterDuffColorFilter(it.a.toInt(), PorterDuff.Mode.SRC_IN) }
        draw.canvas?.a?.drawBitmap(bitmap.element.a, bounds.a, bounds.b, paint)
    }
}
