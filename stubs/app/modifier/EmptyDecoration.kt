// compose.ui's empty Modifier under an invented name (EmptyDecoration.INSTANCE).
package app.modifier

class EmptyDecoration private constructor() {
    companion object {
        @JvmField
        val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
    }
}
