// Stand-in for kotlinx.serialization's string-writer helpers under an invented name.
package textbuffer

object TextBuffers {
    @JvmStatic
    fun appendChar(buffer: TextBuffer, c: Char) {
        buffer.builder.append(c)
    }

    @JvmStatic
    fun appendRange(buffer: TextBuffer, text: String, start: Int, end: Int) {
        buffer.builder.append(text, start, end)
    }
}
