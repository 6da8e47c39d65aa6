// Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> under the invented name ranges.FloatRange.
package ranges

class FloatRange(@JvmField val start: Float, @JvmField val end: Float)
