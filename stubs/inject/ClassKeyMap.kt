// Stand-in for Dagger's LazyClassKeyMap under an invented name: a map written with class names
// as keys and read with the classes.
package inject

class ClassKeyMap<V>(private val byName: Map<String, V>) : AbstractMap<Class<*>, V>() {
    override val entries: Set<Map.Entry<Class<*>, V>>
        get() = byName.mapKeys { Class.forName(it.key) }.entries

    override fun get(key: Class<*>): V? = byName[key.name]

    override fun containsKey(key: Class<*>): Boolean = byName.containsKey(key.name)
}
