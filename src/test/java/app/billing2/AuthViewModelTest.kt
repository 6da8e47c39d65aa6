/*
 * Drives AuthViewModel against the stub server and checks what lands in SessionStore's
 * preferences. A failed login with remember-me on must save nothing. A good login must store the
 * username, an API key and the saved password. Turning remember-me off must erase the saved
 * credentials.
 */
package app.billing2

import api.ApiSuccess
import app.billing3.await
import app.security.SessionStore
import app.ui.ImageReaderWrapper
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import net.meldanor.core.network.dto.RegisterRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubserver.AppApi
import stubserver.ServerTest

class AuthViewModelTest : ServerTest() {
    @Test
    fun loginRemembersCredentialsUntilRememberMeIsTurnedOff() {
        AndroidKeyStoreProvider.install()
        val api = AppApi()
        // Registering sends only a username, so the generated password has to be read from the
        // response.
        val password = runBlocking { (api.client.register(RegisterRequest("ann")) as ApiSuccess).data.password }
        val store = SessionStore(RuntimeEnvironment.getApplication())
        val vm = AuthViewModel(ImageReaderWrapper().apply { apiClient = api.client; sessionStore = store })

        vm.setRememberMe(true)
        vm.login("ann", "wrong")
        // await pumps the main looper until loading ends; the wrong password must yield an error
        // and no saved username.
        assertNotNull(vm.uiState.await { !it.isLoading }.error)
        assertNull(store.prefs.getString("saved_username", null))

        vm.login("ann", password)
        assertNull(vm.uiState.await { !it.isLoading }.error)
        assertEquals("ann", store.prefs.getString("username", null))
        assertNotNull(store.prefs.getString("api_key", null))
        assertEquals(password, store.prefs.getString("saved_password", null))

        // Checked without await, so setRememberMe must update the state and clear both saved keys
        // before it returns.
        vm.setRememberMe(false)
        assertEquals(false, vm.uiState.value.rememberMe)
        assertNull(store.prefs.getString("saved_username", null))
        assertNull(store.prefs.getString("saved_password", null))
    }
}
