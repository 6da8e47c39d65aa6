// Names AndroidX Lifecycle's ViewModelProvider.Factory under its obfuscated name w0_2.
package androidx.lifecycle

typealias w0_2 = ViewModelProvider.Factory
