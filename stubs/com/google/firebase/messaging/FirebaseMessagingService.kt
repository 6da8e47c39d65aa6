// Stand-in for Firebase Cloud Messaging's service base class (Firebase is not served): a plain
// Android service that hears of each new registration token through onNewToken. It signs up with
// FirebaseMessaging while it runs, which is how the token provider reaches it.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().attach(this)
    }

    override fun onDestroy() {
        FirebaseMessaging.getInstance().detach(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /** Called with every new token of this device. */
    open fun onNewToken(token: String) {}
}
