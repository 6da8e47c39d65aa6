// Stand-in for Compose's TextFieldValue (invented name in the merged code): text plus a packed
// selection (start shl 32 or end).
package editing

data class AnnotatedText(val text: String)

data class FieldValue(val annotatedText: AnnotatedText, val selection: Long = 0L) {
    constructor(text: String) : this(AnnotatedText(text))
}
