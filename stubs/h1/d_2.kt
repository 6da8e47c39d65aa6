// Stand-in for Compose UI's ClipEntry factory under the obfuscated name h1.d_2: a makes a plain
// text android ClipData of an annotated string.
package h1

import android.content.ClipData

object d_2 {
    @JvmStatic
    fun a(text: h4.g_2): ClipData = ClipData.newPlainText("plain text", text.A)
}
