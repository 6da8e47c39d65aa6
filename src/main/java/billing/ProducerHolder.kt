/*
 * e builds a ProducerNode from producer, and f pushes producer into an existing node. Equality and
 * hashCode depend only on producer, so holders with equal producers compare equal.
 */
package billing

internal class ProducerHolder(val producer: g1.i?) : w3.w0_2<w2.q_2>() {
    override fun e(): w2.q_2 = ProducerNode(producer, 1, null)

    override fun f(node: w2.q_2) {
        (node as ProducerNode).setProducer(producer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProducerHolder) return false
        if (producer != other.producer) return false
        return true
    }

    override fun hashCode(): Int {
        return producer?.hashCode() ?: 0
    }
}
