// Stand-in for emoji2's EmojiTextViewHelper under an invented name: the text view it serves.
package app.textwrap

class TextViewHelper(val view: android.widget.TextView)
