// Stand-in for core-ktx's bundleOf under an invented name (androidx.core's bundleOf).
package bundle

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleBuilder {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
