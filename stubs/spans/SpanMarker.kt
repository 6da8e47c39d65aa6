// Stand-in for emoji2's EmojiSpan under an invented name: the span that marks one emoji in a text.
package spans

abstract class SpanMarker : android.text.style.ReplacementSpan()
