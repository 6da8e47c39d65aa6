/*
 * Turns a fixed route index into the screen composed for that destination, handing it callbacks
 * built from the shared NavHostController and values read from the back stack entry. The index is
 * set once in the constructor, so one instance serves one route, and later back stack entries can
 * reuse it.
 */
package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.billing2.LoginScreen
import app.billing2.RegisterScreen
import app.billing3.AccountScreen
import app.billing3.CreateTeamScreen
import app.billing3.HelpScreen
import app.billing3.TeamRoleScreen
import app.billing3.TermsConsentDialog
import app.notes.ui.DashboardScreen
import app.notes.ui.CardStylesScreen
import app.notes.ui.NoteCreatedScreen
import app.notes.ui.OpenNoteScreen
import app.notes.ui.QrScanScreen
import app.notes.ui.RevealNoteScreen
import app.stream.ui.CreateStreamScreen
import app.stream.ui.JoinOrCreateStream
import app.stream.ui.StreamTopBar
import app.teams.TeamRole
import app.ui.ScreenLambdaFactory

/**
 * Composes the content of one navigation route, chosen by [routeIndex].
 *
 * The "token", "teamName" and "role" arguments are read from the back stack
 * entry; routes that need a token show nothing when it is missing.
 */
class NavRouteContent(
    private val navController: NavHostController,
    private val routeIndex: Int,
) {
    /**
     * Declared as an operator extension on AnimatedContentScope, so it can only be called with
     * that scope as receiver, such as inside a navigation destination's content lambda.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Branches match distinct constants, so their order does not matter; any index outside 0
        // to 14, negatives included, falls through to the login screen.
        when (routeIndex) {
            // A missing token makes the let skip the call, so the route composes nothing.
            // Opened from the create form, the stream keeps the form's model, which knows this app created it.
            0 -> backStackEntry.arguments?.getString("token")?.let { token ->
                val creator = navController.previousBackStackEntry?.takeIf { it.destination.route == "stream/create" }
                // When the previous entry is any route other than stream/create, or there is none,
                // the model is scoped to this entry instead.
                StreamTopBar(token, m6.l_2(navController, 10), androidx.lifecycle.viewmodel.compose.viewModel(creator ?: backStackEntry))
            }
            9 -> DashboardScreen(
                m6.l_2(navController, 16),
                m6.l_2(navController, 17),
                RouteArgumentAction(navController, 5),
                m6.l_2(navController, 18),
                m6.l_2(navController, 19),
            )
            6 -> QrScanScreen(RouteArgumentAction(navController, 0), m6.l_2(navController, 2))
            4 -> RegisterScreen(m6.l_2(navController, 21), m6.l_2(navController, 22))
            13 -> backStackEntry.arguments?.getString("token")
                ?.let { RevealNoteScreen(it, m6.l_2(navController, 25)) }
            7 -> AccountScreen(m6.l_2(navController, 11))
            11 -> OpenNoteScreen(RouteArgumentAction(navController, 1), m6.l_2(navController, 4))
            12 -> JoinOrCreateStream(
                RouteArgumentAction(navController, 3),
                m6.l_2(navController, 9),
            )
            5 -> TermsConsentDialog(
                m6.l_2(navController, 7),
                RouteArgumentAction(navController, 2),
            )
            10 -> NoteCreatedScreen(m6.l_2(navController, 5), m6.l_2(navController, 6))
            14 -> CreateStreamScreen(RouteArgumentAction(navController, 4))
            // A missing team name shows as "Team". The role text is uppercased before valueOf, so
            // its case does not matter. A missing role becomes "MEMBER", and a name that matches
            // no constant makes valueOf throw, which runCatching turns into MEMBER.
            2 -> TeamRoleScreen(
                backStackEntry.arguments?.getString("teamName") ?: "Team",
                runCatching {
                    TeamRole.valueOf(backStackEntry.arguments?.getString("role")?.uppercase() ?: "MEMBER")
                }.getOrDefault(TeamRole.MEMBER),
                m6.l_2(navController, 20),
            )
            3 -> CreateTeamScreen(
                m6.l_2(navController, 3),
                ScreenLambdaFactory(23, navController),
            )
            1 -> HelpScreen(m6.l_2(navController, 26))
            8 -> CardStylesScreen(m6.l_2(navController, 8))
            else -> LoginScreen(m6.l_2(navController, 23), m6.l_2(navController, 24))
        }
    }
}
