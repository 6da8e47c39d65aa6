// Stand-in for an indication node under the obfuscated name f2.s2_2: the interaction it currently
// shows.
package f2

class s2_2 {
    var current: g1.h_2? = null

    /** The alpha for a press, focus, drag and hover (a to d); b applies them, a(interaction) shows one. */
    @JvmField var a: Float = 0f
    @JvmField var b: Float = 0f
    @JvmField var c: Float = 0f
    @JvmField var d: Float = 0f

    var applied: List<Float> = emptyList()
        private set

    fun b() {
        applied = listOf(a, b, c, d)
    }

    fun a(interaction: g1.h_2) {
        current = interaction
    }
}
