// Stand-in for foundation's ScrollingLogic scroll scope under the obfuscated name f1.n2_2: a is the
// logic it scrolls with.
package f1

class n2_2(@JvmField val a: p2_2)
