// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name u9.a_2:
// the marker a suspending call returns while it is suspended.
package u9

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
