// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat under an invented name.
package contentcompat

import android.net.Uri
import android.os.Bundle

interface ContentInfoBuilderApi {
    fun build(): WrappedContentInfo
    fun setLinkUri(uri: Uri?)
    fun setFlags(flags: Int)
    fun setExtras(bundle: Bundle?)
}
