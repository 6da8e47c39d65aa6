/*
 * Draws the app's bottom navigation bar from a fixed list of five destinations. Each entry
 * compares the caller's current route with its own route to pick its highlight color and whether
 * its indicator bar shows, and a tap hands its route to the NavHostController. The bar keeps no
 * selection state of its own and only reflects the currentRoute it receives on each recomposition.
 */
package app.navigation

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Sensors
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/**
 * List order is the left-to-right order on screen, and each route string is passed unchanged to
 * navigate, so it must match a registered destination.
 */
val items = listOf(
    NavItem("Notes", Icons.Outlined.Home, "dashboard"),
    NavItem("Chat", Icons.Outlined.Chat, "chat"),
    NavItem("Streams", Icons.Outlined.Sensors, "stream/create"),
    NavItem("Vault", Icons.Outlined.Shield, "credits/buy"),
    NavItem("Settings", Icons.Outlined.Settings, "settings")
)

/**
 * When currentRoute is null, no entry matches and every item draws in the unselected color.
 */
@Composable
fun BottomBar(navController: NavHostController, currentRoute: String?) {
    val backgroundColor = MaterialTheme.colorScheme.background
    val dividerColor = MaterialTheme.colorScheme.outline
    val selectedColor = MaterialTheme.colorScheme.primary
    val unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant

    // Background comes before navigationBarsPadding, so the color fills the area behind the system
    // bar while the content sits above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .navigationBarsPadding()
    ) {
        // Thin divider along the top edge of the bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(dividerColor)
                .align(Alignment.TopCenter)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Matching uses exact string equality: with currentRoute "chat" only Chat is
            // highlighted, while "chat/5" highlights nothing.
            items.forEach { item ->
                val selected = currentRoute == item.route
                // When selection changes, the color animates toward its new value, so icon and
                // label fade instead of snapping.
                val color by animateColorAsState(if (selected) selectedColor else unselectedColor)
                // remember is keyed by call position inside the loop, which stays stable because
                // the item list never changes.
                val interactionSource = remember { MutableInteractionSource() }
                // With indication set to null, taps show no ripple, and the color change is the
                // only visible feedback.
                Column(
                    modifier = Modifier
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // Each tap calls navigate with no options, even when that item is
                            // already selected.
                            navController.navigate(item.route)
                        }
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(item.icon, contentDescription = item.label, modifier = Modifier.size(22.dp), tint = color)
                    Text(item.label, color = color, fontSize = 10.sp, letterSpacing = 0.5.sp)
                    // Indicator bar, highlighted under the selected item
                    Box(
                        modifier = Modifier
                            .width(24.dp)
                            .height(2.dp)
                            .background(
                                if (selected) selectedColor else Color.Transparent,
                                RoundedCornerShape(1.dp)
                            )
                            .then(
                                if (selected) {
                                    // Only the selected item's indicator gets this glow, tinted
                                    // with the primary color.
                                    Modifier.shadow(
                                        4.dp,
                                        RoundedCornerShape(1.dp),
                                        ambientColor = selectedColor,
                                        spotColor = selectedColor
                                    )
                                } else {
                                    // A bare Modifier adds nothing, so an unselected indicator
                                    // stays a transparent spacer that keeps all items the same
                                    // height.
                                    Modifier
                                }
                            )
                    )
                }
            }
        }
    }
}
