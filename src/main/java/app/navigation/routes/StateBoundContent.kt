package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.billing3.AccountSettingsScreen
import app.ui.ComposeSwitchLambda
import app.viewmodel.AppViewModel

/**
 * Composes the account settings route.
 *
 * The theme choice passed to [AccountSettingsScreen] is collected from
 * [appViewModel].
 */
class StateBoundContent(
    private val navController: NavHostController,
    private val appViewModel: AppViewModel,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Delegating through collectAsState recomposes this screen each time darkTheme emits, so the
        // screen always gets the latest choice.
        val darkTheme by appViewModel.darkTheme.collectAsState()
        // The arguments are positional, so their order must match the screen's parameters; darkTheme
        // is the sixth.
        AccountSettingsScreen(
            m6.l_2(navController, 12),
            ComposeSwitchLambda(16, navController),
            m6.l_2(navController, 13),
            m6.l_2(navController, 14),
            m6.l_2(navController, 15),
            darkTheme,
            io.ktor.network.sockets.b_2(25, appViewModel),
        )
    }
}
