// Stand-in for a compose.ui modifier node under the obfuscated name p3.i: M0 gives the value it
// currently provides.
package p3

abstract class i : w2.q_2() {
    abstract fun M0(): Any?
}
