// Stand-in for Compose's Recomposer under the obfuscated name i2.z1_2: a is the context its effects
// run in; run keeps it recomposing until it is cancelled (the Compose stand-in's compositions
// recompose themselves, so it just waits).
package i2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation

class z1_2(@JvmField val a: CoroutineContext) {
    suspend fun run(): Nothing = awaitCancellation()
}
