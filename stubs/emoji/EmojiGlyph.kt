// Stand-in for emoji2's TypefaceEmojiRasterizer under an invented name: an emoji's glyph and its
// flags (bit 4: the font has no glyph, the system draws it).
package emoji

class EmojiGlyph(val codepoints: IntArray, val flags: Int)
