// Stand-in for kotlinx.coroutines' SemaphoreImpl under the obfuscated name ab.g_2: b releases a
// permit of the kotlinx Semaphore it wraps.
package ab

import kotlinx.coroutines.sync.Semaphore

class g_2(val semaphore: Semaphore) {
    fun b() = semaphore.release()
}
