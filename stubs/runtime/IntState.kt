// Stand-in for Compose's MutableIntState under the invented name runtime.IntState.
package runtime

interface IntState {
    fun intValue(): Int
    fun setValue(value: Int)
    fun setInt(value: Int) = setValue(value)
}
