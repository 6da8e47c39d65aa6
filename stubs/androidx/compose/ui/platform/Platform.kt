// Stand-in for androidx.compose.ui.platform's locals: the context is the composition's; links
// open through an ACTION_VIEW intent; the clipboard is Android's.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composition
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString

private fun context(): Context = Composition.current?.context ?: error("no context")

/**
 * Unlike Compose, where LocalContext without a provider throws, this stub defaults it to the
 * running composition's context and fails only when there is none.
 */
val LocalContext = staticCompositionLocalOf { context() }

interface UriHandler {
    fun openUri(uri: String)
}

val LocalUriHandler = staticCompositionLocalOf<UriHandler> {
    val context = context()
    object : UriHandler {
        override fun openUri(uri: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
}

val LocalClipboardManager = staticCompositionLocalOf<ClipboardManager> {
    val context = context()
    object : ClipboardManager {
        override fun setText(annotatedString: AnnotatedString) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("text", annotatedString.text))
        }
    }
}
