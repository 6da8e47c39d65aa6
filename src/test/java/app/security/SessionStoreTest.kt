/*
 * Writes credentials and an API key through one SessionStore, then reads them through a second
 * store on the same context. Both must survive the new instance. ApiKeyProvider must return the
 * key from the store's prefs.
 */
package app.security

import android.app.Application
import auth.ApiKeyProvider
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStoreTest {
    @Test
    fun credentialsAndApiKeyOutliveTheStore() {
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        SessionStore(context).apply {
            saveCredentials("ann", "pw-1")
            // commit writes synchronously, so the second store sees the key at once.
            prefs.edit().putString("api_key", "key-1").commit()
        }

        val again = SessionStore(context)
        assertEquals("ann", again.prefs.getString("saved_username", null))
        assertEquals("key-1", ApiKeyProvider(again).getApiKey())
    }
}
