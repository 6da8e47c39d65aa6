// Stand-in for the Compose composer's empty-slot marker under the invented name runtime.ComposerEmpty.
package runtime

object ComposerEmpty {
    @JvmField
    val VALUE: Any = androidx.compose.runtime.Composer.Empty
}
