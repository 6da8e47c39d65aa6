// compose.ui's Modifier under the invented name app.modifier.Decoration.
package app.modifier

typealias Decoration = androidx.compose.ui.Modifier
