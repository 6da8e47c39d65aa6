// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 under an invented name: the
// controller of a view's window insets from API 30.
package contentcompat

import android.view.View

class ViewControllerApi30(initial: View) {
    var view: View = initial
}
