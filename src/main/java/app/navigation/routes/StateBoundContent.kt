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
 * [stateHolder].
 */
class StateBoundContent(
    private val navViewModel: NavHostController,
    private val stateHolder: AppViewModel,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Delegating through collectAsState recomposes this screen each time darkTheme emits, so the
        // screen always gets the latest choice.
        val isReady by stateHolder.darkTheme.collectAsState()
        // The arguments are positional, so their order must match the screen's parameters; isReady
        // is the sixth.
        AccountSettingsScreen(
            m6.l_2(navViewModel, 12),
            ComposeSwitchLambda(16, navViewModel),
            m6.l_2(navViewModel, 13),
            m6.l_2(navViewModel, 14),
            m6.l_2(navViewModel, 15),
            isReady,
            io.ktor.network.sockets.b_2(25, stateHolder),
        )
    }
}
