// Stand-in for kotlinx.serialization's ESCAPE_STRINGS under an invented name: the escape of each
// character below 0x80 that needs one in a JSON string (control characters, quote, backslash).
package json

object JsonEscapes {
    @JvmField
    val table: Array<String?> = arrayOfNulls<String>(93).also { t ->
        for (c in 0 until 0x20) t[c] = "\\u%04x".format(c)
        t['"'.code] = "\\\""
        t['\\'.code] = "\\\\"
        t['\t'.code] = "\\t"
        t['\b'.code] = "\\b"
        t['\n'.code] = "\\n"
        t['\r'.code] = "\\r"
        t[0x0c] = "\\f"
    }
}
