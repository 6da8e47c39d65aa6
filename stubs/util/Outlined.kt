// Stand-in for Kotlin's outlined helpers under the invented name util.Outlined: the data-class
// hash step and Intrinsics.stringPlus.
package util

object Outlined {
    /** One step of a generated hashCode: (hash + value's hash) * multiplier. */
    @JvmStatic fun mixHash(hash: Int, value: Long, multiplier: Int) = (hash + value.hashCode()) * multiplier

    @JvmStatic fun concat(prefix: String?, value: Any?) = prefix + value
}
