// Stand-in for Compose UI's AndroidClipboard under the obfuscated name x3.h_2: a puts a clip on the
// android ClipboardManager.
package x3

import android.content.ClipData
import android.content.ClipboardManager

class h_2(val manager: ClipboardManager) : b1_2 {
    fun a(entry: ClipData) = manager.setPrimaryClip(entry)
}
