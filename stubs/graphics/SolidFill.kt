// Stand-in for Compose's SolidColor brush under the invented name graphics.SolidFill.
package graphics

class SolidFill(@JvmField val color: Long)
