// Stand-in for Play Billing's small helper lambdas (invented name support.SwitchLambda): kind 20
// encodes a log entry for the transport as bytes; kind 19, the default subscription update, hands
// its input on.
package support

import events.Transformer

class SwitchLambda(val kind: Int) : Transformer {
    override fun apply(input: Any?): Any? = when (kind) {
        20 -> input.toString().toByteArray()
        else -> input
    }
}
