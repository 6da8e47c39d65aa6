// Stand-in for Compose's toggleable node under the obfuscated name n1.h_2: C0 its value, D0 what a
// toggle calls with the new value.
package n1

class h_2(@JvmField var C0: Boolean, @JvmField val D0: (Boolean) -> Unit)
