// Stand-in for Compose foundation's bring-into-view request under the obfuscated name f1.h_2: the
// bounds to show.
package f1

class h_2(@JvmField val a: c3.c_2)
