// Stand-in for the Compose composer's empty-slot marker under the invented name runtime.Slots.
package runtime

object Slots {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
