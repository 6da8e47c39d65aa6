// Stand-in for Play Billing's transport logger (invented name): sends each log entry over the
// data transport, or drops it when the transport could not be set up.
package billinglog

import transport.Transport

class TransportLogger {
    var transport: Transport? = null
    var failed = false

    fun log(entry: Any) {
        if (!failed) transport?.send(entry)
    }
}
