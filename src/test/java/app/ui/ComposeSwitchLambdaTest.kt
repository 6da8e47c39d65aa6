/*
 * Drives ComposeSwitchLambda inside a Robolectric activity. A NavHost hosts it at the settings
 * route, a state holder feeds it the self-send state, and ComposeDriver reads the rendered text
 * after the main looper is drained. Each change to send.value needs an idle() before the check,
 * because recomposition only runs when the looper is drained. A second instance, built around the
 * same nav controller, navigates, and the test then finds the manage route's arguments rendered as
 * text.
 */
package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.notes.ui.SelfSendErrorState
import app.notes.ui.SelfSendIdle
import app.notes.ui.SelfSendSending
import app.notes.ui.SelfSendState
import composetest.ComposeDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeSwitchLambdaTest {
    @Test
    fun selfSendLabelFollowsItsStateAndTheTeamButtonOpensTheManageRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = m6.a0_2(activity).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        val send = mutableStateOf<SelfSendState>(SelfSendIdle)
        activity.setContent {
            NavHost(nav, "settings") {
                // The lambda is invoked directly with the current composer, so reading send.value
                // here ties this destination's recomposition to that state.
                composable("settings") { ComposeSwitchLambda(8, send.value).invoke(null, currentComposer, 0) }
                composable("team/{id}/manage?name={name}&role={role}") { entry ->
                    val args = entry.arguments!!
                    // Route arguments arrive as strings in the bundle and are joined into one
                    // line, so the check below can match all three at once.
                    Text("${args.getString("id")} ${args.getString("name")} as ${args.getString("role")}")
                }
            }
        }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        val driver = ComposeDriver.current(idle)
        // driver.show() is the failure message, so a failing check prints the whole screen.
        assertTrue(driver.show(), driver.exists("  Send to my devices"))
        send.value = SelfSendSending
        idle()
        assertTrue(driver.exists("  Sending…"))
        send.value = SelfSendErrorState("offline")
        idle()
        assertTrue(driver.exists("  Retry send"))

        // The three values fill the id, name and role of the manage route, and the assertion below
        // expects them back unchanged, including the ampersand in the name.
        ComposeSwitchLambda(16, nav).invoke(7, "Ops & Co", "owner")
        idle()
        assertTrue(driver.show(), driver.exists("7 Ops & Co as owner"))
    }
}
