// Stand-in for a Material3 slider's alignment line under the obfuscated name app.ui.content.g6_2
// (f is the line the thumb centre reports).
package app.ui.content

object g6_2 {
    @JvmField
    val f: Any = "ThumbCenter"
}
