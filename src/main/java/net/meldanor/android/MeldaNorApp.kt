/*
 * Owns the app's single dependency graph and exposes it to Hilt and to code that reads its
 * providers directly.
 */
package net.meldanor.android

import android.app.Application
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/** The Hilt application: it builds [AppComponent] on first use and hands it to Hilt's managers. */
class MeldaNorApp : Application(), GeneratedComponentManagerHolder {
    /**
     * The factory runs when the component is first requested; after that the manager hands back
     * the same instance.
     */
    private val componentManager = ApplicationComponentManager { AppComponent(ApplicationContextModule(this)) }

    val component: AppComponent get() = componentManager.generatedComponent() as AppComponent

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
