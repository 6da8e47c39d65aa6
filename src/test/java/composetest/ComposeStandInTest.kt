package composetest

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.BottomBar
import app.billing3.SubscribeButtonContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeStandInTest {
    @Test
    fun bottomBarNavigatesAndFieldsRecompose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val nav = rememberNavController()
            val route = nav.currentBackStackEntryAsState().value?.destination?.route
            Column {
                NavHost(nav, "dashboard") {
                    composable("dashboard") {
                        val name = remember { mutableStateOf("") }
                        OutlinedTextField(name.value, { name.value = it }, label = { Text("Name") })
                        // Compiled-form content: a progress indicator shows once a name is typed.
                        Button({ nav.navigate("stream/create") }, enabled = name.value.isNotEmpty(),
                            content = SubscribeButtonContent(name.value.isNotEmpty()))
                        Text("Hello ${name.value}")
                    }
                    composable("chat") { Text("Chat screen") }
                    composable("stream/create") { Text("Streams screen") }
                }
                BottomBar(nav, route)
            }
        }
        val driver = ComposeDriver.current { shadowOf(Looper.getMainLooper()).idle() }
        val subscribe = "Subscribe with Google Play"
        assertFalse(driver.clickable(subscribe).enabled)
        assertFalse(driver.show().contains("Progress"))
        driver.type("Name", "Ada")
        assertEquals("Ada", driver.find("Name").value)
        assertTrue(driver.exists("Hello Ada"))
        assertTrue(driver.show(), driver.show().contains("Button clickable\n  Progress\n  Text \"$subscribe\""))
        driver.click(subscribe)
        assertTrue(driver.show(), driver.exists("Streams screen"))
        driver.click("Chat")
        assertTrue(driver.exists("Chat screen"))
        driver.back()
        assertTrue(driver.exists("Streams screen"))
    }
}
