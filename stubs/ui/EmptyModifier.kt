// Stand-in for compose.ui's empty Modifier under the invented name ui.EmptyModifier.
package ui

object EmptyModifier : androidx.compose.ui.Modifier {
    /** The object itself, as the Kotlin callers name it. */
    val INSTANCE: EmptyModifier get() = this
}
