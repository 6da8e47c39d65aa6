// Stand-in for savedstate's SavedStateWriter under an invented name.
package writer

import android.os.Bundle

object BundleWriter {
    @JvmStatic
    fun putBundle(bundle: Bundle, key: String, value: Bundle) = bundle.putBundle(key, value)
}
