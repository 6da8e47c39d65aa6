package app.billing2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The sign-in form's field labels and footer text, as [AuthScreen] hands them to its composables. */
object AuthLabels {
    /**
     * Held as values, so every composition reuses the same lambda instances.
     */
    val usernameLabel: @Composable () -> Unit = { Text("Username") }
    val passwordLabel: @Composable () -> Unit = { Text("Password") }

    /** The footer button's text (the same as app.ui3.ComposeContentDispatcher case 4). */
    val footerContent: @Composable RowScope.() -> Unit = { Text("Don't have an account? Register") }
}
