// Stand-in for Material3's CircularProgressIndicator under the invented name material.ProgressIndicators.
package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

/**
 * Only modifier is passed on; Material3 would apply the colours, stroke width, cap and gap.
 */
object ProgressIndicators {
    @JvmStatic
    fun circularProgressIndicator(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Any?, changed: Int, defaults: Int,
    ) = CircularProgressIndicator(modifier)
}
