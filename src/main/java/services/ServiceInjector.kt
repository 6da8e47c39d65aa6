package services

import net.meldanor.android.MeldaNorApp
import net.meldanor.android.notification.MeldaNorFcmService

/** The service component's injector: the app's services take what they need from the app component. */
interface ServiceInjector {
    fun injectMeldaNorFcmService(service: MeldaNorFcmService) {
        // Throws ClassCastException if the service's application is not a MeldaNorApp.
        service.authRepository = (service.application as MeldaNorApp).component.createAuthRepository()
    }
}
