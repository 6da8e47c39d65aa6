// Stand-in for Kotlin collection helpers under the invented name collections.ListOps: editItems
// removes the items the predicate matches, elementOrNull gives the only element (else null).
package collections

object ListOps {
    @JvmStatic
    fun editItems(items: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = items.removeAll(predicate)

    @JvmStatic
    fun elementOrNull(list: List<Any?>): Any? = list.singleOrNull()
}
