// Stand-in for savedstate's SavedStateReader under an invented name.
package reader

import android.os.Bundle

object BundleReader {
    @JvmStatic
    fun getBundle(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)
}
