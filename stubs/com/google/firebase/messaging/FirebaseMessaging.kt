// Stand-in for Firebase Cloud Messaging's token provider (Firebase is not served): the device's
// registration token, made up here from random bytes with no network, handed to the running
// messaging service through onNewToken when it is new, as Firebase does on the first start and on
// each refresh.
package com.google.firebase.messaging

import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseMessaging private constructor() {
    private val services = CopyOnWriteArrayList<FirebaseMessagingService>()

    /** The current token, or null before the first one is issued. */
    @Volatile
    var token: String? = null
        private set

    /** Issues a new token and tells the running services of it. */
    fun refreshToken(): String {
        val bytes = ByteArray(24).also(SecureRandom()::nextBytes)
        val issued = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        token = issued
        services.forEach { it.onNewToken(issued) }
        return issued
    }

    internal fun attach(service: FirebaseMessagingService) {
        services += service
        // A device without a token gets its first one once a service listens.
        if (token == null) refreshToken()
    }

    internal fun detach(service: FirebaseMessagingService) {
        services -= service
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
