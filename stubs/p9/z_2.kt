// Stand-in for kotlin.Unit under its obfuscated name p9.z_2: a is the Unit value.
package p9

object z_2 {
    @JvmField
    val a: Unit = Unit
}
