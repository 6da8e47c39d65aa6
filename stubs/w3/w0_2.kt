// Stand-in for compose.ui's ModifierNodeElement under its obfuscated name w3.w0_2: a modifier
// that creates its node (e) and updates a kept node (f).
package w3

import androidx.compose.ui.Modifier

abstract class w0_2<N : w2.q_2> : Modifier {
    abstract fun e(): N
    abstract fun f(node: N)
}
