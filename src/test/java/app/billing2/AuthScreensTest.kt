/*
 * Exercises the login and register screens against a stub server, with one SessionStore, auth
 * repository and AuthViewModel shared within a test. Each test renders a screen in a Robolectric
 * activity, types and clicks through ComposeDriver, waits on the view model's uiState, then idles
 * the main looper before checking the screen. Session persistence is checked by building a fresh
 * AppViewModel over the same store and reading the auth state it restores.
 */
package app.billing2

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import api.ApiSuccess
import app.billing3.await
import app.security.SessionStore
import app.ui.ImageReaderWrapper
import composetest.ComposeDriver
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import net.meldanor.core.network.dto.RegisterRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.AppViewModel
import session.AuthenticatedUser
import session.NoCredentials
import stubserver.AppApi
import stubserver.ServerTest

class AuthScreensTest : ServerTest() {
    private val api = AppApi()
    /**
     * The keystore provider is installed inside also, so it runs before SessionStore's
     * constructor.
     */
    private val store = SessionStore(RuntimeEnvironment.getApplication().also { AndroidKeyStoreProvider.install() })
    private val repository = ImageReaderWrapper().apply { apiClient = api.client; sessionStore = store }
    private val vm = AuthViewModel(repository)
    /**
     * Runs pending main-looper tasks so posted UI work completes before assertions.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idle() }

    private fun show(content: @Composable () -> Unit): ComposeDriver {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        return ComposeDriver.current(idle)
    }

    /**
     * A new AppViewModel reads the stored session; its value is taken before idle() runs.
     */
    private fun restoredSession() = AppViewModel(repository, store).authState.value.also { idle() }

    @Test
    fun signInShowsTheServersErrorThenStoresARememberedSessionUntilLogout() {
        // Registering first yields a server-issued password for the second sign-in.
        val password = runBlocking { (api.client.register(RegisterRequest("ann")) as ApiSuccess).data.password }
        var loggedIn = 0
        val driver = show { LoginScreen({ loggedIn++ }, {}, vm) }
        driver.type("Username", "ann")
        driver.type("Password", "wrong")
        driver.click("Sign In")
        vm.uiState.await { !it.isLoading }
        idle()
        assertTrue(driver.show(), driver.exists("Invalid username or password"))

        vm.setRememberMe(true)
        driver.type("Password", password)
        driver.click("Sign In")
        // Waits until loading ends with loggedIn false; the counter below checks the success
        // callback ran once.
        vm.uiState.await { !it.isLoading && !it.loggedIn }
        assertEquals(1, loggedIn)
        assertEquals("ann", store.prefs.getString("username", null))
        assertEquals(AuthenticatedUser("ann"), restoredSession())

        // After logout a fresh AppViewModel must restore NoCredentials.
        runBlocking { repository.logout() }
        assertEquals(NoCredentials, restoredSession())
    }

    @Test
    fun registerShowsTheIssuedPasswordOnceThenContinuesSignedIn() {
        var registered = 0
        val driver = show { RegisterScreen({ registered++ }, {}, vm) }
        assertTrue(driver.exists("Your password will be generated automatically."))
        driver.type("Username", "bea")
        driver.click("Create Account")
        vm.uiState.await { !it.isLoading }
        idle()
        // The issued password is read from the store's saved_password key and must match the text
        // shown.
        val password = store.prefs.getString("saved_password", null)!!
        assertEquals(password, driver.find(password).text)
        driver.click("Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(password, clipboard.primaryClip!!.getItemAt(0).text)
        driver.click("I've saved it")
        assertEquals(1, registered)
        assertEquals(AuthenticatedUser("bea"), restoredSession())

        // Registering the same username again must show the server's conflict message.
        driver.type("Username", "bea")
        driver.click("Create Account")
        vm.uiState.await { !it.isLoading }
        idle()
        assertTrue(driver.show(), driver.exists("Username already taken"))
    }
}
