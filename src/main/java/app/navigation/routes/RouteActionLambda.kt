/*
 * Runs one navigation step on controller, chosen by kind, each time it is called with one
 * argument, and always returns Unit. Kinds 0, 1 and 5 append the String argument to a note route,
 * and kinds 3 and 4 append it to a stream route. Kind 2 pops the back stack, and any other kind
 * configures the NavOptionsBuilder it is given. An argument of the wrong type throws
 * ClassCastException.
 */
package app.navigation.routes

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * Navigation callbacks bound to [controller], selected by [kind].
 */
class RouteActionLambda(val controller: NavHostController, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(dsl: Any?): Any? {
        when (kind) {
            0 -> {
                dsl as String
                // RouteConfigurator(9) pops up to and including qr/scan before the note opens, so
                // going back skips that entry.
                controller.navigate("note/$dsl", RouteConfigurator(9) as NavOptionsBuilder.() -> Unit)
            }

            1 -> {
                dsl as String
                controller.navigate("note/$dsl")
            }

            2 -> {
                dsl as Int
                controller.popBackStack()
            }

            3 -> {
                dsl as String
                controller.navigate("stream/$dsl")
            }

            4 -> {
                dsl as String
                controller.navigate("stream/$dsl")
            }

            5 -> {
                dsl as String
                controller.navigate("note/$dsl")
            }

            else -> {
                // The start destination id is read from the controller's current graph on each
                // call.
                dsl as NavOptionsBuilder
                dsl.popUpTo(
                    controller.graph.startDestinationId,
                    RouteConfigurator(25) as PopUpToBuilder.() -> Unit
                )
                dsl.launchSingleTop = true
                dsl.restoreState = true
            }
        }

        return Unit
    }
}
