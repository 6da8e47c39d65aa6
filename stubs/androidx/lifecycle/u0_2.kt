// Lifecycle's ViewModel under its obfuscated name androidx.lifecycle.u0_2.
package androidx.lifecycle

typealias u0_2 = ViewModel
