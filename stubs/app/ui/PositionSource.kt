// Stand-in for Compose foundation's OffsetProvider (a selection handle's packed position) under
// the invented name app.ui.PositionSource.
package app.ui

fun interface PositionSource {
    fun position(): Long
}
