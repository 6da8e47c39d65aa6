// Stand-in for Google's DataTransport runtime (not served; invented names): factories of
// transports that encode each event and keep it, with no network.
package transport

import android.content.Context
import destinations.CctDestination
import events.Encoding
import events.Transformer

class TransportRuntime private constructor() {
    fun newFactory(destination: CctDestination) = Factory(destination)

    class Factory(val destination: CctDestination) {
        fun getTransport(name: String, encoding: Encoding, transformer: Transformer) = Transport(name, encoding, transformer)
    }

    companion object {
        @Volatile
        private var runtime: TransportRuntime? = null

        fun initialize(context: Context) {
            if (runtime == null) runtime = TransportRuntime()
        }

        fun instance(): TransportRuntime = checkNotNull(runtime) { "Not initialized!" }
    }
}

/** Encodes each event with its transformer and keeps it. */
class Transport(val name: String, val encoding: Encoding, private val transformer: Transformer) {
    val sent = ArrayList<Any?>()

    fun send(event: Any) {
        sent += transformer.apply(event)
    }
}
