// Stand-in for the data transport's CctTransportBackend under the obfuscated name k7.b_2: a encodes
// a batched request as JSON, g is the read timeout in ms.
package k7

import java.io.Writer

class b_2(@JvmField val a: Encoder, @JvmField val g: Int) {
    fun interface Encoder {
        /** Writes value to writer and flushes it. */
        fun encode(value: Any?, writer: Writer)
    }
}
