package net.meldanor.android.notification

import app.coroutine.SuspendTask
import app.ui.ImageReaderWrapper
import com.google.firebase.messaging.FirebaseMessagingService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Registers each new push token of this device with the server, for the signed-in account. */
class MeldaNorFcmService : FirebaseMessagingService() {
    /** The auth repository, whose API client carries the account's key. */
    @Inject
    lateinit var authRepository: ImageReaderWrapper

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Suppress("UNCHECKED_CAST")
    override fun onNewToken(token: String) {
        scope.launch(block = SuspendTask(this, token, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
