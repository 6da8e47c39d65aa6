package net.meldanor.android.notification

import app.coroutine.SuspendTask
import app.ui.ImageReaderWrapper
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import services.ServiceInjector

/** Registers each new push token of this device with the server, for the signed-in account. */
class MeldaNorFcmService : FirebaseMessagingService() {
    /** The auth repository, whose API client carries the account's key. */
    @Inject
    lateinit var authRepository: ImageReaderWrapper

    /**
     * SupervisorJob keeps one failed registration from cancelling later ones; IO suits the network
     * call.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Hilt's service injection, before the messaging base hands over its first token.
        (ServiceComponentManager(this).generatedComponent() as ServiceInjector).injectMeldaNorFcmService(this)
        super.onCreate()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNewToken(token: String) {
        // Each token starts its own registration, so two close together may run at once.
        scope.launch(block = SuspendTask(this, token, null, 3) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        // Cancels registrations still running when the service goes away.
        scope.cancel()
        super.onDestroy()
    }
}
