// Stand-in for kotlin.comparisons.compareValues under the invented name util.Comparisons.
package util

object Comparisons {
    @JvmStatic
    fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
