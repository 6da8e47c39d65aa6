// Stand-in for Kotlin's hash step for a boolean field under an invented name: (hash + the
// boolean's hash) * multiplier.
package app.camera

object HashUtil {
    @JvmStatic
    fun mix(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
