// Stand-in for Material3's LocalTypography under the invented name material.Typographies.
package material

object Typographies {
    @JvmField val localTypography = androidx.compose.material3.LocalTypography
}
