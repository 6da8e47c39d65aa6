// Stand-in for Compose UI's UriHandler under its obfuscated name x3.r0_2: a is openUri.
package x3

import androidx.compose.ui.platform.UriHandler

interface r0_2 : UriHandler {
    fun a(uri: String) = openUri(uri)
}
