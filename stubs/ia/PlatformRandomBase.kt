// Stand-in for the Kotlin stdlib's platform random base (AbstractPlatformRandom) under an invented
// name: a kotlin.random.Random that draws every value from the java.util.Random given by impl.
package ia

abstract class PlatformRandomBase : kotlin.random.Random() {
    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int = impl.nextInt() ushr (32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = impl.nextInt()

    /** A long in [0, until). */
    open fun nextLongFromZero(until: Long): Long = nextLong(0, until)
}
