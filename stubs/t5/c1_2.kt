// Stand-in for DataStore's State under the obfuscated name t5.c1_2, and its kinds: d_2 data (value
// b, version), d1_2 not read yet, u0_2 a failed read (b the exception), k0_2 final.
package t5

sealed class c1_2

class d_2(@JvmField val b: Any?, @JvmField val version: Int) : c1_2()

object d1_2 : c1_2()

class u0_2(@JvmField val b: Throwable) : c1_2()

object k0_2 : c1_2()
