// Stand-in for androidx.collection's empty IntObjectMap (emptyIntObjectMap) under its obfuscated
// name y0.l_2.a.
package y0

object l_2 {
    @JvmField
    val a: Any = w_2<Any?>(0)
}
