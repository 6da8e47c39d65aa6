// Stand-in for androidx.core's Preconditions.checkState under an invented name.
package checks

object StateChecks {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) = check(expression) { message }
}
