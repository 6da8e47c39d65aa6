// Stand-in for savedstate's SavedStateWriter under an invented name.
package writer

import android.os.Bundle

object BundleWriter {
    @JvmStatic
    fun putBundle(bundle: Bundle, key: String, value: Bundle?) = bundle.putBundle(key, value)

    @JvmStatic
    fun putStringList(bundle: Bundle, key: String, value: List<String>) = bundle.putStringArrayList(key, ArrayList(value))

    /** The key and value come first here, the bundle last. */
    @JvmStatic
    fun putString(key: String, value: String?, bundle: Bundle) = bundle.putString(key, value)
}
