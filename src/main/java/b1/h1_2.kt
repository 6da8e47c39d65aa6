package b1

class h1_2(a: a0_2, @JvmField val b: Long) : l_2 {
    @JvmField val a: l_2 = a

    override fun a(converter: f2_2): g2_2 {
        val inner = a.a(converter)
        // Delays the converted spec by b. Equality and hash cover both a and b.
        return i1_2(inner, b)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is h1_2) {
            return false
        }
        return other.b == b && other.a == a
    }

    override fun hashCode(): Int {
        val hash = a.hashCode() * 31
        return b.hashCode() + hash
    }
}
