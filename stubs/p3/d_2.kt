// Stand-in for a compose.ui holder under the obfuscated name p3.d_2: d is the value it holds.
package p3

class d_2(@JvmField val d: Any?)
