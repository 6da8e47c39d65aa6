// Stand-in for Compose foundation's text field size cache under the obfuscated name p1.x0_2:
// layout direction a, density b, font resolver c, style d, typeface e and minimum size f.
package p1

class x0_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
