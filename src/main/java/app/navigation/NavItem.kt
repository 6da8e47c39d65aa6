/*
 * Pairs a visible label and icon with the route it opens.
 */
package app.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class NavItem(
    val label: String,
    val icon: ImageVector,
    val route: String
)
