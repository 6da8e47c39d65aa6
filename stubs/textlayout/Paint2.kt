// Stand-in for foundation's text layout state under an invented name: the last layout of the text,
// whose result gives the rect of the cursor at an offset.
package textlayout

import geometry.Bounds

class Paint2 {
    var layout: LayoutProxy? = null

    fun layoutResult(): LayoutProxy? = layout

    class LayoutProxy(val result: CursorLayout)

    fun interface CursorLayout {
        fun cursorRect(offset: Int): Bounds
    }
}
