// Stand-in for a Compose drawing's brush argument under the invented name graphics.PaintSpec.
package graphics

class PaintSpec(val color: Long)
