// Stand-in for androidx.core's ContentInfoCompat.Compat under an invented name: a content info's
// parts.
package contentcompat

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoApi {
    fun getClip(): ClipData
    fun getSource(): Int
    fun getFlags(): Int
    fun getWrapped(): ContentInfo
}
