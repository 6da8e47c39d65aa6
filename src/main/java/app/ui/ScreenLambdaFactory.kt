package app.ui

import androidx.navigation.NavHostController

/**
 * A screen's result action bound to [controller], selected by [kind]: 23 opens the team just
 * created, as its owner, in place of the create screen.
 */
class ScreenLambdaFactory(private val kind: Int, private val controller: NavHostController) : (Int, String) -> Unit {
    override fun invoke(teamId: Int, teamName: String) {
        // Popping first removes the create screen, so going back from the team skips it.
        controller.popBackStack()
        controller.navigate("team/$teamId/manage?name=$teamName&role=owner")
    }
}
