// Stand-in for compose.runtime's MutableVector-backed list under the obfuscated name k2.b_2: A is
// the vector.
package k2

class b_2(@JvmField val A: Any?)
