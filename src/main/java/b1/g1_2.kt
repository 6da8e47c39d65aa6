package b1

class g1_2(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?) : a0_2 {

    /**
     * Defaults dampingRatio to 1.0f and stiffness to 1500.0f. When bit 4 of flags is set, value is
     * dropped and visibilityThreshold is null.
     */
    constructor(flags: Int, value: Any?) : this(1.0f, 1500.0f, if ((flags and 4) != 0) null else value)

    override fun a(converter: f2_2): g2_2 {
        val vector = if (visibilityThreshold == null) null else converter.a.invoke(visibilityThreshold) as r_2
        return a1.f1_2(dampingRatio, stiffness, vector)
    }

    override fun equals(other: Any?): Boolean {
        if (other is g1_2) {
            if (other.dampingRatio == dampingRatio && other.stiffness == stiffness && other.visibilityThreshold == visibilityThreshold) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hash = (visibilityThreshold?.hashCode() ?: 0) * 31
        val combined = a1.a_2.a(dampingRatio, hash, 31)
        return stiffness.hashCode() + combined
    }
}
