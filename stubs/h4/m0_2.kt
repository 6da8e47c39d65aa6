// Stand-in for Compose's TextStyle.copy under the obfuscated name h4.m0_2: the node tree keeps no
// styles, so a answers the style it is given.
package h4

object m0_2 {
    @JvmStatic
    fun a(style: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, lineHeight: Long, textAlign: Any?, defaults: Int): Any? = style
}
