// Stand-in for saveable's SaveableStateRegistry under an invented name: the providers of what to
// save, by key.
package app.state

class StateRegistry {
    private val providers = LinkedHashMap<String, MutableList<() -> Any?>>()

    fun registerProvider(key: String, provider: () -> Any?) {
        // A blank key is accepted here, while Compose's registry throws.
        providers.getOrPut(key) { ArrayList() }.add(provider)
    }

    fun unregisterProvider(key: String, provider: () -> Any?) {
        providers[key]?.remove(provider)
    }
}
