// Stand-in for Compose's SolidColor brush (as a vector path's fill) under the invented name
// graphics.SolidBrush.
package graphics

class SolidBrush(@JvmField val color: Long)
