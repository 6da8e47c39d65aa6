/*
 * Routes biometric prompt results by id. With id 0 the target is cast to
 * BiometricSettingsController: errors and failed attempts call handleFailure, and success stores
 * biometric_enabled as true in its preferences. With any other id, errors and failures finish the
 * MainActivity and success does nothing.
 */
package app.billing3

import biometric.AuthResult
import biometric.PromptCallback
import net.meldanor.android.MainActivity

/**
 * Biometric prompt callback. With [id] 0 it reports to a [BiometricSettingsController];
 * with any other id a failed prompt closes the [MainActivity].
 */
class BiometricAuthCallback(@JvmField val id: Int, @JvmField val target: Any) : PromptCallback() {

    override fun onAuthenticationError(sequence: CharSequence) {
        when (this.id) {
            // The target is cast to the type its id implies, so a target of the wrong type throws
            // ClassCastException here rather than being ignored.
            0 -> (target as BiometricSettingsController).handleFailure()
            else -> (target as MainActivity).finish()
        }
    }

    override fun onAuthenticationFailed() {
        when (this.id) {
            0 -> (target as BiometricSettingsController).handleFailure()
            else -> (target as MainActivity).finish()
        }
    }

    override fun onAuthenticationSucceeded(result: AuthResult) {
        when (this.id) {
            0 -> {
                val editor = (this.target as BiometricSettingsController).storage.prefs.edit()
                editor.putBoolean("biometric_enabled", true)
                editor.apply()
            }

            else -> {

            }
        }
    }
}
