// Stand-in for Compose's TextAlign under the obfuscated name s4.k_2: the alignment's int (3 is
// Center); the node tree keeps no styles.
package s4

class k_2(@JvmField val value: Int)
