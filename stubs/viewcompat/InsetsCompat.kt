// Stand-in for androidx.core's ViewCompat.requestApplyInsets under an invented name: hands on to it.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object InsetsCompat {
    fun requestApplyInsets(view: View) = ViewCompat.requestApplyInsets(view)
}
