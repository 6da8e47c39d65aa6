package ui

import android.content.Intent
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.BottomBar
import app.navigation.routes.NavRouteContent
import app.navigation.routes.RouteConfigurator
import app.navigation.routes.StateBoundContent
import session.AppViewModel
import session.AuthenticatedUser
import session.InitialSession

/**
 * The app's root composable and its navigation graph.
 */
object Screens {
    /** The routes of NavRouteContent's indices; "settings" is StateBoundContent's. */
    private val routes = listOf(
        "stream/{token}", "help", "team/{teamId}/manage?name={teamName}&role={role}", "team/create",
        "register", "invite", "qr/scan", "credits/buy", "error", "dashboard", "note/created",
        "note/open", "chat", "note/{token}", "stream/create", "login",
    )

    /** The top-level routes, where the bottom bar shows. */
    private val tabs = setOf("dashboard", "chat", "stream/create", "credits/buy", "settings")

    /**
     * The root: nothing while the stored session is read (the splash stays), then the navigation
     * graph starting at the dashboard with a session and at the login screen without.
     */
    @Composable
    @JvmStatic
    fun MainScreen(viewModel: AppViewModel, intent: Intent?, composer: Any?, flags: Int) {
        val authState = viewModel.authState.collectAsState().value
        // Returning before the controller exists means the graph is built only once the session is
        // known, so the start route comes from the real state.
        if (authState == InitialSession) return
        val navController = rememberNavController()
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        // The bar shows only on exact tab route strings. A route with placeholders, such as
        // "note/{token}", never matches.
        Scaffold(bottomBar = { if (route in tabs) BottomBar(navController, route) }) {
            NavHost(
                navController,
                if (authState is AuthenticatedUser) "dashboard" else "login",
                enterTransition = RouteConfigurator(4),
                exitTransition = RouteConfigurator(5),
                popEnterTransition = RouteConfigurator(6),
                popExitTransition = RouteConfigurator(8),
            ) {
                // Each route's content gets its position in routes, except login, which gets -1.
                // Reordering the list changes which content each route shows.
                routes.forEachIndexed { index, path ->
                    val content = NavRouteContent(navController, if (path == "login") -1 else index)
                    // routes[index] is path itself. Its arguments come from its {name}
                    // placeholders: the team route yields teamId, teamName and role.
                    composable(path, routes[index].arguments(), path.deepLinks()) { entry -> with(content) { invoke(entry) } }
                }
                // Settings sits outside routes because its content also takes the app view model.
                val settings = StateBoundContent(navController, viewModel)
                composable("settings") { entry -> with(settings) { invoke(entry) } }
            }
        }
    }

    /**
     * The links that open a route: an invite's link (`…/invite/<token>`) opens the invite dialog;
     * the navigation controller follows the launching intent's link itself.
     */
    private fun String.deepLinks() =
        if (this == "invite") listOf(navDeepLink { uriPattern = "https://quillbox.example/invite/{token}" }) else emptyList()

    /** The route's arguments: the team id is a number, the others strings (RouteConfigurator 15). */
    @Suppress("UNCHECKED_CAST")
    private fun String.arguments() = Regex("\\{(\\w+)}").findAll(this).map { it.groupValues[1] }.map { name ->
        if (name == "teamId") navArgument(name) { type = NavType.IntType }
        else navArgument(name, RouteConfigurator(15) as NavArgumentBuilder.() -> Unit)
    }.toList()
}
