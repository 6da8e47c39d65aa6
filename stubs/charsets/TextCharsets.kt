// Stand-in for kotlinx.serialization's default JSON charset under an invented name.
package charsets

object TextCharsets {
    @JvmField
    val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
