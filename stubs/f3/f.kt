// Stand-in for Compose UI's DrawStyle under the obfuscated name f3.f, with Fill under f3.h_2.a.
package f3

open class f

object h_2 {
    @JvmField
    val a = f()
}
