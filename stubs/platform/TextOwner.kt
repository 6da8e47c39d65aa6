// Stand-in for Compose UI's ClipboardManager under the invented names platform.TextOwner and
// platform.TextReceiver (its Android implementation): receive puts text on the android clipboard.
package platform

import android.content.ClipData
import android.content.ClipboardManager

interface TextOwner

class TextReceiver(val manager: ClipboardManager) : TextOwner {
    fun receive(text: text.AnnotatedText) = manager.setPrimaryClip(ClipData.newPlainText("plain text", text.text))
}
