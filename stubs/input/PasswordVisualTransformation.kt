// Stand-in for compose.ui's PasswordVisualTransformation under the invented name input.PasswordVisualTransformation.
package input

typealias PasswordVisualTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation
