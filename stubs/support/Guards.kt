// Stand-in for Play services' Preconditions (invented name support.Guards).
package support

object Guards {
    /**
     * Throws IllegalArgumentException on null, unlike Play services' Preconditions, which throws
     * NullPointerException.
     */
    fun <T> checkNotNull(value: T?): T = requireNotNull(value)
}
