package b1

/**
 * Wraps spec s and delays it by A, so d() adds A to the inner duration. For example, 1000 becomes
 * 1300 with A = 300.
 */
class i1_2(@JvmField val s: g2_2, @JvmField val A: Long) : g2_2 {

    override fun a(): Boolean {
        return s.a()
    }

    override fun d(startValue: r_2, endValue: r_2, startVelocity: r_2): Long {
        return s.d(startValue, endValue, startVelocity) + A
    }

    override fun equals(other: Any?): Boolean {
        if (other !is i1_2) {
            return false
        }
        return other.A == A && other.s == s
    }

    override fun hashCode(): Int {
        val hash = s.hashCode() * 31
        return A.hashCode() + hash
    }

    // Holds the start value until the delay has passed
    override fun i(playTime: Long, startValue: r_2, endValue: r_2, startVelocity: r_2): r_2 {
        val delay = A
        if (playTime < delay) {
            return startValue
        }
        // The inner spec sees time counted from the end of the delay. With A = 300, playTime 500
        // becomes 200.
        return s.i(playTime - delay, startValue, endValue, startVelocity)
    }

    // Holds the start velocity until the delay has passed
    override fun j(playTime: Long, startValue: r_2, endValue: r_2, startVelocity: r_2): r_2 {
        val delay = A
        if (playTime < delay) {
            return startVelocity
        }
        return s.j(playTime - delay, startValue, endValue, startVelocity)
    }
}
