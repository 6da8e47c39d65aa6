// Stand-in for compose.ui's window-recomposer block under the obfuscated name b1.w0_2: runs the
// recomposer (with its run block and frame clock) until it is cancelled.
package b1

import kotlinx.coroutines.CoroutineScope

class w0_2(@JvmField val runner: i2.z1_2, @JvmField val block: i2.y1_2, @JvmField val clock: Any?, @JvmField val continuation: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block.runner.run()
}
