package app.billing3

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.security.SessionStore

/**
 * The settings' biometric lock switch over [activity]: turning the lock on asks for the user's
 * fingerprint or face first (the prompt's success, [BiometricAuthCallback] id 0, stores
 * "biometric_enabled"); turning it off stores that at once.
 */
class BiometricSettingsController(private val activity: FragmentActivity, @JvmField val storage: SessionStore) {
    fun setEnabled(enabled: Boolean) {
        // Turning the lock off needs no prompt: it returns here with the same write of false as
        // handleFailure, before any prompt is built.
        if (!enabled) return handleFailure()
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric Lock")
            .setSubtitle("Require fingerprint or face to open the app")
            .setNegativeButtonText("Cancel")
            .build()
        // The callback runs on the main executor; nothing is stored on this path, so the stored
        // flag changes only through BiometricAuthCallback.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricAuthCallback(0, this)).authenticate(info)
    }

    /** The lock stays (or goes) off. */
    fun handleFailure() {
        // apply() updates the in-memory prefs at once and writes them to disk in the background.
        storage.prefs.edit().putBoolean("biometric_enabled", false).apply()
    }
}
