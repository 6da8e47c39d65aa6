// Stand-ins for kotlinx.serialization's internal serializer caches (invented names in the merged
// code): a per-class holder of a soft reference (ClassValue based), the entries it holds, and the
// parametrized cache keyed by the type arguments.
package serializers

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/** One [SoftHolder] per class, made on first use. */
class ClassValueCache : ClassValue<SoftHolder>() {
    override fun computeValue(type: Class<*>): SoftHolder = SoftHolder()
}

/** A cache slot the garbage collector may clear. */
class SoftHolder {
    @JvmField
    var reference: SoftReference<Any?> = SoftReference(null)
}

/** A cached serializer; null when the class has none. */
class CacheEntry(@JvmField val serializer: KSerializer<*>?)

/** The serializers of one class, per list of type arguments. */
class ParametrizedEntry {
    @JvmField
    val serializers = ConcurrentHashMap<List<TypeKey>, Result<KSerializer<*>?>>()
}

/** A type argument as a cache key. */
data class TypeKey(val type: KType)

/** Finds the serializer of a class with type arguments. */
interface ParametrizedCache {
    fun parametrizedSerializer(kClass: KClass<*>, types: List<KType>): Result<KSerializer<*>?>
}
