// Stand-in for AndroidX Biometric's BiometricPrompt.AuthenticationCallback under the invented name
// biometric.PromptCallback: the error arrives as its message only.
package biometric

import androidx.biometric.BiometricPrompt

abstract class PromptCallback : BiometricPrompt.AuthenticationCallback() {
    open fun onAuthenticationError(sequence: CharSequence) {}

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onAuthenticationError(errString)
}
