// Stand-in for a foundation pointer-input wait in compiled form under the obfuscated name f1.f0_2:
// b waits up to timeout ms for the next pointer event and gives it, or null. No pointer events
// reach the Compose stand-in, so the wait ends with null.
package f1

object f0_2 {
    @JvmStatic
    fun b(scope: Any?, timeout: Long, continuation: Any?): Any? = null
}
