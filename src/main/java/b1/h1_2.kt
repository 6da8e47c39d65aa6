package b1

class h1_2(animation: a0_2, @JvmField val delay: Long) : l_2 {
    @JvmField val animation: l_2 = animation

    override fun a(converter: f2_2): g2_2 {
        val inner = animation.a(converter)
        // Delays the converted spec by delay. Equality and hash cover both animation and delay.
        return i1_2(inner, delay)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is h1_2) {
            return false
        }
        return other.delay == delay && other.animation == animation
    }

    override fun hashCode(): Int {
        val hash = animation.hashCode() * 31
        return delay.hashCode() + hash
    }
}
