package screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import app.notes.ui.ScreenComponents
import base.UnitValue
import functions.ComposableAction
import functions.ComposableCallback
import runtime.Composer
import runtime.ComposerStateReader

/**
 * The card showcase's compiled lambdas: kind 2 is its top bar (a title and a back button that runs
 * [action]); kind 3 composes [ScreenComponents.CardStylesScreen] again with the same arguments.
 */
class ScreenLambda(private val action: ComposableAction, private val changed: Int, private val kind: Int) : ComposableCallback {
    /**
     * Kind comes first here and the change flags start at 0.
     */
    constructor(kind: Int, action: ComposableAction) : this(action, 0, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> TopAppBar(title = { Text("Card Styles") }, navigationIcon = { TextButton({ action() }) { Text("Back") } })
            // Bit 1 is set on the stored flags before they are passed on. The composer argument
            // must be a Composer, or this throws ClassCastException.
            3 -> ScreenComponents.CardStylesScreen(action, composer as Composer, ComposerStateReader.updateChangedFlags(this.changed or 1))
        }
        // Any other kind composes nothing and still returns UnitValue.
        return UnitValue
    }
}
