// Compose's empty-slot marker under an invented name.
package app.runtime

object SlotMarkers {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
