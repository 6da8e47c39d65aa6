// Stand-in for Compose's Density under the invented name units.PixelDensity: the one in unit.
package units

typealias PixelDensity = unit.DensityInfo
