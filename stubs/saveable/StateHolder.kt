// Stand-in for Compose's SaveableStateHolderImpl under the invented name saveable.StateHolder: the
// saved values of each key's content, gathered for its saver.
package saveable

class StateHolder {
    val savedStates = LinkedHashMap<Any, Map<String, List<Any?>>>()

    fun saveAll(): Map<Any, Map<String, List<Any?>>> = LinkedHashMap(savedStates)
}
