// Stand-in for the string-concatenation helper the compiled Java calls (invented name).
package shared

object StringUtil {
    @JvmStatic
    fun concat(builder: StringBuilder, middle: String, end: String): String = builder.append(middle).append(end).toString()
}
