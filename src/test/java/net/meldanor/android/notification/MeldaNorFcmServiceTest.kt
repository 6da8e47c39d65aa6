/*
 * Checks that MeldaNorFcmService registers FCM tokens at the stub server for the signed-in
 * account. After fay registers, starting the service must store the current token, and a refreshed
 * token must replace it. awaitToken polls the server, because the upload happens off the test
 * thread.
 */
package net.meldanor.android.notification

import com.google.firebase.messaging.FirebaseMessaging
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import net.meldanor.android.MeldaNorApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.ServerTest

@Config(application = MeldaNorApp::class)
class MeldaNorFcmServiceTest : ServerTest() {
    private fun awaitToken(username: String, token: String?) {
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms for up to ten seconds; the assertion after the loop then reports the
        // last value if it never matched.
        while (server.pushToken(username) != token && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(token, server.pushToken(username))
    }

    @Test
    fun eachNewTokenIsRegisteredForTheSignedInAccount() {
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication() as MeldaNorApp
        runBlocking { app.component.createAuthRepository().register("fay", null).getOrThrow() }
        // Hilt injects the service's auth repository when it starts.
        val service = Robolectric.buildService(MeldaNorFcmService::class.java).create()
        awaitToken("fay", FirebaseMessaging.getInstance().token)

        // refreshToken returns the new token, which the service must deliver in place of the first
        // one.
        val next = FirebaseMessaging.getInstance().refreshToken()
        awaitToken("fay", next)
        service.destroy()
    }
}
