// Stand-in for Compose UI's SubcomposeMeasureScope under the obfuscated name u3.n1_2: z composes a
// slot's content and gives what it emitted to measure; L turns pixels to dp (density 1, as k0).
package u3

interface n1_2 : r0_2 {
    fun z(slotId: Any?, content: Any?): List<o0_2>

    fun L(px: Int): Float = px.toFloat()
}
