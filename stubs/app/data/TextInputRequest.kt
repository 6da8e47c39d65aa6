// Stand-in for a text input session request (invented name): the text the session starts with.
package app.data

class TextInputRequest(val initialText: String)
