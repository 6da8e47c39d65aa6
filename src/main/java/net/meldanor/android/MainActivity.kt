/*
 * Starts the app's single screen in a fixed order: the splash theme before the base onCreate, the
 * session view model from Hilt's factory, the splash held by a condition, the Compose content,
 * then a biometric prompt if the saved flag is on. Hilt reaches the activity component through the
 * lazy manager.
 */
package net.meldanor.android

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.billing3.BiometricAuthCallback
import app.di.ContentLambda
import app.dispatch2.TaskDispatcher
import app.runtime.MultiCallback
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import session.AppViewModel
import session.SessionStore

/**
 * The one activity: splash until the stored session is read, the biometric lock when it is on,
 * then the Compose content (theme, navigation) of [ContentLambda].
 */
class MainActivity : FragmentActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }

    lateinit var sessionViewModel: AppViewModel

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Routes ViewModelProvider through Hilt's factory so the view model fetched in onCreate is
     * built with its injected dependencies.
     */
    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        val splash = TaskDispatcher(this)
        // Must come before super.onCreate so the splash theme is in place as the window is
        // created.
        splash.applySplashTheme()
        super.onCreate(savedInstanceState)
        // Set before the splash condition and content are installed, because reading a lateinit
        // field earlier throws.
        sessionViewModel = ViewModelProvider(this)[AppViewModel::class.java]
        splash.setKeepOnScreenCondition(MultiCallback(0, this))
        setContent { ContentLambda(this, 0).invoke(currentComposer, NO_FLAGS) }
        val sessionStore = (application as MeldaNorApp).component.sessionStoreProvider.get() as SessionStore
        // A missing flag reads as false, so the prompt appears only after the setting was saved as
        // on.
        if (sessionStore.prefs.getBoolean("biometric_enabled", false)) {
            BiometricPrompt(this, ContextCompat.getMainExecutor(this), BiometricAuthCallback(1, this))
                .authenticate(
                    BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.app_name))
                        .setNegativeButtonText(getString(android.R.string.cancel))
                        .build()
                )
        }
    }

    companion object {
        /** No change flags: the content is composed as new. */
        const val NO_FLAGS = 0
    }
}
