// Stand-in for an atomic counter under the invented name concurrent.Counter.
package concurrent

import java.util.concurrent.atomic.AtomicInteger

class Counter(initial: Int = 0) {
    private val value = AtomicInteger(initial)

    fun get(): Int = value.get()
}
