// Stand-in for emoji2's SpanFactory under an invented name: makes the span for an emoji.
package textspans

open class SpanFactory {
    open fun createSpan(glyph: emoji.EmojiGlyph): Any = emoji.GlyphSpan(glyph)
}
