// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable under an invented name: hands span
// calls on to the spannable it wraps.
package emoji

import android.text.Spannable

class WrappedSpannable(private val spannable: Spannable) : Spannable by spannable
