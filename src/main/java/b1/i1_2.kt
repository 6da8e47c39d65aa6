package b1

/**
 * Wraps spec and delays it by delay, so d() adds delay to the inner duration. For example, 1000
 * becomes 1300 with delay = 300.
 */
class i1_2(@JvmField val spec: g2_2, @JvmField val delay: Long) : g2_2 {

    override fun a(): Boolean {
        return spec.a()
    }

    override fun d(startValue: r_2, endValue: r_2, startVelocity: r_2): Long {
        return spec.d(startValue, endValue, startVelocity) + delay
    }

    override fun equals(other: Any?): Boolean {
        if (other !is i1_2) {
            return false
        }
        return other.delay == delay && other.spec == spec
    }

    override fun hashCode(): Int {
        val hash = spec.hashCode() * 31
        return delay.hashCode() + hash
    }

    // Holds the start value until the delay has passed
    override fun i(playTime: Long, startValue: r_2, endValue: r_2, startVelocity: r_2): r_2 {
        if (playTime < delay) {
            return startValue
        }
        // The inner spec sees time counted from the end of the delay. With delay = 300, playTime 500
        // becomes 200.
        return spec.i(playTime - delay, startValue, endValue, startVelocity)
    }

    // Holds the start velocity until the delay has passed
    override fun j(playTime: Long, startValue: r_2, endValue: r_2, startVelocity: r_2): r_2 {
        if (playTime < delay) {
            return startVelocity
        }
        return spec.j(playTime - delay, startValue, endValue, startVelocity)
    }
}
