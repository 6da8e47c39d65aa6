// Stand-in for kotlin.collections.EmptyList under the invented name lists.EmptyList: INSTANCE is
// the empty list.
package lists

class EmptyList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: List<Nothing> = emptyList()
    }
}
