/*
 * Draws random numbers from the calling thread's ThreadLocalRandom, with every bound exclusive and
 * non-positive bounds rejected.
 */
package app.random

import ia.PlatformRandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : PlatformRandomBase() {
    override fun nextInt(until: Int): Int = ThreadLocalRandom.current().nextInt(0, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLongFromZero(until: Long): Long = ThreadLocalRandom.current().nextLong(0, until)

    /**
     * Fetched anew on each read, so it follows the reading thread.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()
}
