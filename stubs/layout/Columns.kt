// Stand-in for foundation.layout's columnMeasurePolicy under the invented name layout.Columns.
package layout

object Columns {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnPolicy(arrangement, alignment)
}
