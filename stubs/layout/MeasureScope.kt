// Stand-ins for compose.ui's measuring under invented names in layout (constraints as a packed long,
// see unit.Constraints): a measurable and the scope that reports a size with a placement block.
// Nothing is laid out, so the result is just the size.
package layout

interface Measurable {
    fun measure(constraints: Long): Placeable
}

interface MeasureScope {
    fun layout(width: Int, height: Int, alignmentLines: Map<Any?, Int>, placement: (Any?) -> Any?): Any? = width to height
}
