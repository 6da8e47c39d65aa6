// Stand-in for Compose's SemanticsPropertyReceiver and SemanticsPropertyKey under the invented
// names semantics.SemanticsReceiver and semantics.SemanticsKey: properties by key.
package semantics

class SemanticsKey<T>(val name: String)

open class SemanticsReceiver {
    val properties = LinkedHashMap<SemanticsKey<*>, Any?>()

    operator fun <T> set(key: SemanticsKey<T>, value: T) {
        properties[key] = value
    }
}
