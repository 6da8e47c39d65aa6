/*
 * Renders CardStylesScreen with show from NoteScreensTest and checks the four style headers. It
 * expects twelve Card nodes in the dump and one onBack call for Back.
 */
package app.notes.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardStylesScreenTest {
    @Test
    fun showcaseShowsTheStyledCardsAndBackLeaves() {
        var backs = 0
        val driver = show { CardStylesScreen(onBack = { backs++ }) }
        val shown = driver.show()
        for (header in listOf("GROK STYLE", "CYBER STYLE", "MINIMAL STYLE", "HEAVY GLOW")) assertTrue(shown, driver.exists(header))
        // Counts dump lines that start with optional spaces then Card, one per card node at any
        // depth.
        assertEquals(shown, 12, Regex("(?m)^ *Card").findAll(shown).count())
        driver.click("Back")
        assertEquals(1, backs)
    }
}
