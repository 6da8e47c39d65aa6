package b1

class g1_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Any?) : a0_2 {

    /**
     * Defaults a to 1.0f and b to 1500.0f. When bit 4 of flags is set, value is dropped and c is
     * null.
     */
    constructor(flags: Int, value: Any?) : this(1.0f, 1500.0f, if ((flags and 4) != 0) null else value)

    override fun a(converter: f2_2): g2_2 {
        val c1 = c
        val vector = if (c1 == null) null else converter.a.invoke(c1) as r_2
        return a1.f1_2(a, b, vector)
    }

    override fun equals(other: Any?): Boolean {
        if (other is g1_2) {
            if (other.a == a && other.b == b && other.c == c) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val c1 = c
        val hash = (c1?.hashCode() ?: 0) * 31
        val combined = a1.a_2.a(a, hash, 31)
        return b.hashCode() + combined
    }
}
