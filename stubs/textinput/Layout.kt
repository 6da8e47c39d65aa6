// Stand-in for compose.ui's TextFieldValue under an invented name: the text and its selection packed
// as start (high 32 bits) and end (low 32 bits).
package textinput

class Layout(val text: String, val selection: Long)
