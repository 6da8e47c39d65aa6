// Stand-in for kotlinx.serialization's InternalJsonWriter under an invented name.
package json

interface JsonOutput {
    fun writeChar(c: Char)
    fun writeQuoted(text: String)
    fun write(text: String)
    fun writeLong(value: Long)
}
