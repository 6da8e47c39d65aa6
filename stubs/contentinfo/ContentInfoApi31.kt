// Stand-in for androidx.core's ContentInfoCompat API 31 helpers under an invented name: hands on
// to android.view.ContentInfo.Builder.
package contentinfo

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object ContentInfoApi31 {
    @JvmStatic
    fun createBuilder(data: ClipData, source: Int) = ContentInfo.Builder(data, source)

    @JvmStatic
    fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }

    @JvmStatic
    fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic
    fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }
}
