// Stand-in for Compose's FloatState under the invented name runtime.FloatState.
package runtime

interface FloatState {
    fun floatValue(): Float
}
