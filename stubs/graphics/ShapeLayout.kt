// Stand-in for a Compose drawing's outline argument under the invented name graphics.ShapeLayout.
package graphics

class ShapeLayout(val width: Float, val height: Float)
