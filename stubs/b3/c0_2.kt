// Stand-in for a compose.ui modifier node under the obfuscated name b3.c0_2: O0 asks it to update.
package b3

abstract class c0_2 : w2.q_2() {
    abstract fun O0()
}
