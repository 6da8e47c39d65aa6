// Stand-in for emoji2's EmojiProcessCallback under an invented name: told of each emoji found, and
// what the processing produced.
package emoji

interface SpanProcessCallback {
    fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean
    fun getResult(): Any?
}
