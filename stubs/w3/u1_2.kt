// Stand-in for compose.ui's SemanticsModifierNode under its obfuscated name w3.u1_2: the modifier
// node that carries a layout node's semantics.
package w3

interface u1_2
