// Stand-in for compose.ui's Alignment values under the invented name ui.Alignments: nothing is laid
// out, so they are plain markers.
package ui

object Alignments {
    @JvmField val start: HorizontalAlignment = object : HorizontalAlignment {}
    val columnAlignment: HorizontalAlignment = start
    val rowAlignment: Any = "top"
    @JvmField val centerHorizontally: HorizontalAlignment = object : HorizontalAlignment {}
}
