// Stand-in for the Compose composer's empty-slot marker under the invented name
// runtime.ComposerDefaults (read from Kotlin as empty).
package runtime

object ComposerDefaults {
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
