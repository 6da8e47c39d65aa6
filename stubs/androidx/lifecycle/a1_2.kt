// Stand-in for AndroidX Lifecycle's ViewModelStoreOwner under its obfuscated name a1_2.
package androidx.lifecycle

interface a1_2 : ViewModelStoreOwner
