// Stand-in for a column's MeasurePolicy under the invented name layout.ColumnPolicy: nothing is
// measured, so it holds only what it was made from.
package layout

class ColumnPolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?)
