// Stand-in for a string-building helper under the invented name shared.StringUtil.
package shared

object StringUtil {
    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun concat(builder: StringBuilder, value: String, suffix: String): String = builder.append(value).append(suffix).toString()
}
