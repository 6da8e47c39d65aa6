// Stands in for the obfuscated holder of shared static helpers g0.d_2: here androidx.sqlite's
// execSQL, which Room's open delegate calls as C.
package g0

import a7.a_2
import androidx.sqlite.execSQL

object d_2 {
    @JvmStatic
    fun C(connection: a_2, sql: String) = connection.execSQL(sql)

    /** compose.ui's Rect.roundToIntRect. */
    @JvmStatic
    fun T(rect: c3.c_2) = t4.k_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))

    /** Material icons' cached Filled.Check (the compiled form builds it once and keeps it here). */
    @JvmField
    var b_3: androidx.compose.ui.graphics.vector.ImageVector? = null
}
