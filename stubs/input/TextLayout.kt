// Stand-in for Compose's TextFieldValue as the text input service sees it under the invented name
// input.TextLayout: the selection and composition ranges (start high, end low).
package input

data class TextLayout(val text: String, val selection: Long, val composition: Long?)
