// Stand-in for Compose animation's ArcSpline arc under an invented name: one arc (mode 1 or 2 its
// direction, 3 a line, 4 and 5 one axis only) between two key times and two points.
package app.ui2

class ArcSegment(val mode: Int, val startTime: Float, val endTime: Float, val x1: Float, val y1: Float, val x2: Float, val y2: Float)
