// Stand-in for androidx.core's ViewCompat animator lookup (invented name): one animator per view,
// kept in viewProperties, made by the served ViewCompat.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object ViewAnimations {
    val viewProperties = WeakHashMap<View, ViewPropertyAnimatorCompat>()

    fun animate(view: View?): ViewPropertyAnimatorCompat = viewProperties.getOrPut(view) { ViewCompat.animate(view!!) }
}
