// Stand-in for foundation.layout's columnMeasurePolicy under the invented name layout.ColumnPolicies.
package layout

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: ui.HorizontalAlignment, composer: Any?, changed: Int) =
        ColumnPolicy(arrangement, alignment)
}
