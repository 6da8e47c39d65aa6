// Lifecycle's Lifecycle.State under the obfuscated name androidx.lifecycle.o_2.
package androidx.lifecycle

typealias o_2 = Lifecycle.State
