// Stand-in for a Compose animation suspend block under the obfuscated name a2.a0_2 (one class,
// several bodies by kind): kind 2 animates the Animatable to the value, with the spec held in the
// first state.
package a2

import kotlinx.coroutines.CoroutineScope

class a0_2(
    @JvmField val value: Any?,
    @JvmField val target: b1.d_2<Any?, *>,
    @JvmField val first: i2.z0_2,
    @JvmField val second: i2.z0_2,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> target.c(value, first.value)
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
