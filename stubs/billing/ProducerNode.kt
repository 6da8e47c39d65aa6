// Stand-in for a Compose foundation modifier node (invented name) that works with an interaction
// source; kind and extra are the merged code's constructor slots, kept as given.
package billing

class ProducerNode(private var producer: g1.i?, val kind: Int, val extra: Any?) : w2.q_2() {
    fun setProducer(producer: g1.i?) {
        this.producer = producer
    }
}
