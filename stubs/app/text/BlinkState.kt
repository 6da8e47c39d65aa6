// Stand-in for Compose's text cursor blink state (invented name): the cursor alpha and whether it
// animates.
package app.text

class BlinkState(val animate: Boolean) {
    val alpha = Alpha()

    class Alpha {
        @Volatile
        var value = 1.0f
            private set

        fun update(value: Float) {
            this.value = value
        }
    }
}
