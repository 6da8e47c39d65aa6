// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (before API 30) under an invented
// name.
package contentcompat

class ViewControllerLegacy(val view: android.view.View)
