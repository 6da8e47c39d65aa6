// Stand-in for AndroidX's SafeIterableMap entry under the invented name maps.MapEntry: a key, its
// source, and its neighbours in the list.
package maps

class MapEntry(@JvmField val key: Any?, @JvmField val value: androidx.lifecycle.b0_2<*>) {
    @JvmField var next: MapEntry? = null
    @JvmField var previous: MapEntry? = null
}
