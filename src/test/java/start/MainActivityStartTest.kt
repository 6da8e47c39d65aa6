/*
 * Checks that a fresh boot with no stored session shows the sign-in form; driver.show() is the
 * failure message, so a failure prints the screen.
 */
package start

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun freshInstallShowsTheLoginForm() {
        val driver = AppStart.boot()
        val screen = driver.show()
        assertTrue(screen, driver.exists("Username") && driver.exists("Password") && driver.exists("Sign In"))
    }
}
