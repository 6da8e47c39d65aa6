// Stand-in for a Compose UI host under the obfuscated name x3.f2_2.
package x3

open class f2_2
