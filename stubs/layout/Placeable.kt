// Stand-in for compose.ui's Placeable under the invented name layout.Placeable.
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable
