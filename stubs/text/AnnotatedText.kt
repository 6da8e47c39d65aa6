// Stand-in for Compose UI's AnnotatedString under the invented name text.AnnotatedText.
package text

data class AnnotatedText(val text: String)
