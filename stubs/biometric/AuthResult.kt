// Stand-in for AndroidX Biometric's BiometricPrompt.AuthenticationResult under the invented name
// biometric.AuthResult.
package biometric

typealias AuthResult = androidx.biometric.BiometricPrompt.AuthenticationResult
