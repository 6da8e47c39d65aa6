// Stand-in for foundation's LazyListMeasureResult under an invented name: the constraints its items
// were measured with.
package lazylist

class ListLayoutInfo(val childConstraints: Long)
