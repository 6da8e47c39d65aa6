// Stand-in for Compose animation's TwoWayConverter under the obfuscated name b1.f2_2: a turns a
// value into its vector, b a vector back into a value.
package b1

class f2_2(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?)
