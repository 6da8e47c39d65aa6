// Stand-in for an atomic int under an invented name.
package tracking

import java.util.concurrent.atomic.AtomicInteger

class Counter(initial: Int) {
    private val value = AtomicInteger(initial)

    fun get(): Int = value.get()

    fun compareAndSet(expected: Int, update: Int): Boolean = value.compareAndSet(expected, update)
}
