// Stand-in for androidx.compose.ui.text.input: IME actions and the password transformation, kept
// as values (a password field's node still shows what was typed).
package androidx.compose.ui.text.input

enum class ImeAction { Default, Next, Done }

interface VisualTransformation {
    companion object {
        val None: VisualTransformation = object : VisualTransformation {}
    }
}

/**
 * Masks nothing, unlike Compose's bullets.
 */
class PasswordVisualTransformation : VisualTransformation
