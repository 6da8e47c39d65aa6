package app.navigation.routes

import androidx.navigation.NavHostController

/** The route actions that take an argument (RouteActionLambda kinds 0 to 5), as screens call them. */
class RouteArgumentAction(controller: NavHostController, kind: Int) : (Any?) -> Unit {
    /**
     * Built once per instance, so every invoke reuses the same controller and kind.
     */
    private val action = RouteActionLambda(controller, kind)

    override fun invoke(argument: Any?) {
        action(argument)
    }
}
