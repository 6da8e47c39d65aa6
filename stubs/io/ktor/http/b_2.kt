// Stand-in for a merged lambda under the obfuscated name io.ktor.http.b_2 (no Ktor class): kind 5
// is the default of the LocalViewModelStoreOwner CompositionLocal, which is no owner; kind 6 the
// showcase cards' click, which does nothing.
package io.ktor.http

class b_2(val kind: Int) : ea.a_2 {
    override fun invoke(): Any? = null
}
