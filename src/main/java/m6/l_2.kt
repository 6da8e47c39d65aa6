package m6

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation.routes.RouteConfigurator

/**
 * The screens' navigation actions bound to [controller], selected by [kind] (the numbers
 * NavRouteContent and StateBoundContent pass). Kinds 21, 23 and 12 leave for a screen that starts
 * a new back stack (RouteConfigurator 10, 11 and 7 pop the whole stack).
 */
class l_2(private val controller: NavHostController, private val kind: Int) : () -> Unit {
    /**
     * The casts hold only while RouteConfigurator is a NavOptionsBuilder lambda; otherwise
     * navigation throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind not listed pops the back stack, so an unknown number goes back instead of
        // failing.
        when (kind) {
            9 -> controller.navigate("stream/create")
            // Kinds 12 and 22 both reach login, with RouteConfigurator options 7 and 11.
            12 -> controller.navigate("login", RouteConfigurator(7) as NavOptionsBuilder.() -> Unit)
            15 -> controller.navigate("credits/buy")
            16 -> controller.navigate("note/created")
            17 -> controller.navigate("qr/scan")
            18 -> controller.navigate("note/open")
            14 -> controller.navigate("help")
            19 -> controller.navigate("chat")
            13 -> controller.navigate("team/create")
            // Kinds 21 and 23 reach the same dashboard with options 10 and 11.
            21 -> controller.navigate("dashboard", RouteConfigurator(10) as NavOptionsBuilder.() -> Unit)
            22 -> controller.navigate("login", RouteConfigurator(11) as NavOptionsBuilder.() -> Unit)
            23 -> controller.navigate("dashboard", RouteConfigurator(11) as NavOptionsBuilder.() -> Unit)
            24 -> controller.navigate("register")
            else -> controller.popBackStack()
        }
    }
}
