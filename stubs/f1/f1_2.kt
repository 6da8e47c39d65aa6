// Stand-in for Compose foundation's drag event under the obfuscated name f1.f1_2: the delta it
// moved (x bits high, y bits low).
package f1

class f1_2(@JvmField val a: Long)
