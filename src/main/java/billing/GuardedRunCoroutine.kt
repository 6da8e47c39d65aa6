/*
 * Registers a RunCollector tied to the caller's Job through registry.takeOver, then runs
 * body(input) under the registry's mutex and returns its result.
 */
package billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class GuardedRunCoroutine(
    private val owner: SliderState,
    private val registry: RunHolder,
    private val body: suspend (Any?) -> Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // The !! requires the scope's context to carry a Job; without one, this throws before
        // anything is registered.
        val collector = RunCollector(owner, coroutineScope.coroutineContext[Job]!!)
        registry.takeOver(collector)
        return registry.mutex.withLock {
            try {
                body(input)
            } finally {
                // Clears the slot only if no other run has taken it over meanwhile
                registry.current.compareAndSet(collector, null)
            }
        }
    }
}
