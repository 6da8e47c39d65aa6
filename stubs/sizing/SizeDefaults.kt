// Stand-in for Material's minimum touch size under the invented name sizing.SizeDefaults (in dp).
package sizing

object SizeDefaults {
    @JvmField
    val MIN_SIZE: Float = 48f
}
