// Stand-in for saveable's SaveableStateRegistry under an invented name: values to restore by key,
// and the providers of what to save.
package app.state

class StateRegistry(restored: Map<String, List<Any?>>?) {
    private val restored = restored?.toMutableMap() ?: HashMap()
    private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    fun consumeRestored(key: String): Any? = restored[key]?.let { values ->
        if (values.size > 1) restored[key] = values.drop(1) else restored.remove(key)
        values.first()
    }

    fun registerProvider(key: String, provider: () -> Any?) {
        providers.getOrPut(key) { ArrayList() }.add(provider)
    }

    fun unregisterProvider(key: String, provider: () -> Any?) {
        providers[key]?.remove(provider)
    }

    fun performSave(): Map<String, List<Any?>> = providers.mapValues { (_, list) -> list.map { it() } }
}
