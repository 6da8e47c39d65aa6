// Stand-in for Compose's Density under the invented name unit.DensityInfo.
package unit

class DensityInfo(val density: Float, val fontScale: Float)
