// Stand-in for emoji2's EmojiEditTextHelper under an invented name: the edit text it serves.
package app.textwrap

class EditTextHelper(val view: android.widget.EditText)
