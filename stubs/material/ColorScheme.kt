// Stand-in for Material3's ColorScheme under the invented name material.ColorScheme.
package material

typealias ColorScheme = androidx.compose.material3.ColorScheme
