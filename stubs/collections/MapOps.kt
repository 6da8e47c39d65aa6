// Stand-in for Kotlin's Map.getValue under the invented name collections.MapOps.
package collections

object MapOps {
    @JvmStatic
    fun valueFor(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
