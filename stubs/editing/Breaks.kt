// Stand-in for Compose foundation's character break helpers (invented names in the merged code):
// the next and previous grapheme boundary of a text.
package editing

import java.text.BreakIterator

fun findFollowingBreak(offset: Int, text: String): Int =
    BreakIterator.getCharacterInstance().run { setText(text); following(offset.coerceIn(0, text.length)).let { if (it == BreakIterator.DONE) text.length else it } }

fun findPrecedingBreak(offset: Int, text: String): Int =
    BreakIterator.getCharacterInstance().run { setText(text); preceding(offset.coerceIn(0, text.length)).let { if (it == BreakIterator.DONE) 0 else it } }
