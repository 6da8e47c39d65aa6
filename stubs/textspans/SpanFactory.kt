// Stand-in for emoji2's SpanFactory under an invented name (the code only checks that one is
// there).
package textspans

class SpanFactory
