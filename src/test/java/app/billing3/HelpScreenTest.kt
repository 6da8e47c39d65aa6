/*
 * Renders HelpScreen in a bare Robolectric activity and reads it through ComposeDriver's text
 * dump. It checks the title, every section heading and the credits card. It also checks that Back
 * calls onBack exactly once.
 */
package app.billing3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import composetest.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HelpScreenTest {
    @Test
    fun helpShowsTheGuideSectionsAndBackLeaves() {
        var backs = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { HelpScreen(onBack = { backs++ }) }
        val driver = ComposeDriver.current { shadowOf(Looper.getMainLooper()).idle() }
        // The dump is taken once and used as every assertion's message, so a missing heading
        // prints the whole tree.
        val shown = driver.show()
        assertTrue(shown, driver.exists("Help Guide"))
        for (section in listOf("Encrypted Notes", "Void Streams", "Vault & Credits", "Security", "Teams")) {
            assertTrue(shown, driver.exists(section))
        }
        // Matches the dump's layout, a Card line followed by indented Text lines, so the credits
        // heading and its cost line must sit together in one card.
        assertTrue(shown, shown.contains("Card\n  Text \"Credits\"\n  Text \"Each note or stream costs 1 credit."))
        driver.click("Back")
        assertEquals(1, backs)
    }
}
