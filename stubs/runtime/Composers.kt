// Stand-in for Composer.Companion.Empty (an unwritten slot) under the invented name runtime.Composers.
package runtime

object Composers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
