// Stand-in for kotlinx.serialization's JsonToStringWriter under an invented name: the text written
// so far.
package textbuffer

class TextBuffer {
    val builder = StringBuilder()

    override fun toString() = builder.toString()
}
