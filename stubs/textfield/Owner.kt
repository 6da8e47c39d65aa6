// Stand-in for foundation's text-field cursor node under an invented name: the cursor's blink alpha.
package textfield

class Owner {
    val cursorAlpha = CursorAlpha()

    /** The cursor's current alpha (1 shown, 0 in the off phase of a blink). */
    class CursorAlpha {
        var value = 1f
        fun floatValue(): Float = value
    }
}
