// Compose's FontWeight under the invented name fonts.FontWeight.
package fonts

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
