/*
 * Presents an enum's entries array as a read-only random-access list. Lookups assume each constant
 * sits at the index equal to its ordinal. So contains and indexOf need one array read and an
 * identity check instead of a scan.
 */
package app.enumlist

import java.io.Serializable
import java.util.RandomAccess

internal class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>,
) : AbstractList<T>(), EnumEntryCollection<T>, RandomAccess, Serializable {
    override val size: Int get() = entries.size

    override operator fun contains(element: T): Boolean =
        // Check by identity
        entries.getOrNull(element.ordinal) === element

    override operator fun get(index: Int): T =
        entries.getOrElse(index) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        // Check by identity
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each constant appears only once, so its first index is also its last.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
