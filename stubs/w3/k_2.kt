// Stand-in for compose.ui's DelegatingNode under its obfuscated name w3.k_2: f0 is the first of the
// nodes it delegates to (the rest follow through L).
package w3

abstract class k_2 : w2.q_2() {
    @JvmField
    var f0: w2.q_2? = null
}
