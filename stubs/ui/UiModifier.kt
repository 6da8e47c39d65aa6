// Stand-in for compose.ui's Modifier under the invented name ui.UiModifier: androidx.compose.ui.Modifier
// is the one implementation, so combine is its then.
package ui

interface UiModifier : Modifier {
    fun combine(other: UiModifier): UiModifier =
        (this as androidx.compose.ui.Modifier).then(other as androidx.compose.ui.Modifier)
}
