package net.meldanor.android.notification

import app.ui.ImageReaderWrapper
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import stubserver.AppApi
import stubserver.ServerTest

class MeldaNorFcmServiceTest : ServerTest() {
    private fun awaitToken(username: String, token: String?) {
        val end = System.currentTimeMillis() + 10_000
        while (server.pushToken(username) != token && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(token, server.pushToken(username))
    }

    @Test
    fun eachNewTokenIsRegisteredForTheSignedInAccount() {
        val api = runBlocking { AppApi.signUp("fay") }
        val service = Robolectric.buildService(MeldaNorFcmService::class.java)
        service.get().authRepository = ImageReaderWrapper().apply { apiClient = api.client }
        service.create()
        awaitToken("fay", FirebaseMessaging.getInstance().token)

        val next = FirebaseMessaging.getInstance().refreshToken()
        awaitToken("fay", next)
        service.destroy()
    }
}
