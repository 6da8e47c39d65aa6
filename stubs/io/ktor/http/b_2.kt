// Stand-in for a merged lambda under the obfuscated name io.ktor.http.b_2 (no Ktor class): kind 5
// is the default of the LocalViewModelStoreOwner CompositionLocal, which is no owner.
package io.ktor.http

class b_2(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
