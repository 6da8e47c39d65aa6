// Stand-in for Material3's snackbar host item under the obfuscated name f2.n2_2: a is the snackbar
// data it shows.
package f2

class n2_2(@JvmField val a: Any?)
