/*
 * Defers a toggle composable until a Composer is supplied: mode 0 calls CheckToggle.toggle and any
 * other mode calls SwitchToggle.toggle, each with the stored enabled flag, callback, modifier and
 * checked value. The stored state object supplies that toggle's colors.
 */
package app.ui.content;

import core.Unit;
import functions.ComposableBuilder;
import functions.ComposableCallback;
import runtime.Composer;
import runtime.ComposerStateReader;
import ui.UiModifier;

public final class ToggleContent implements ComposableCallback {
    // 0: check toggle with CheckToggleColors, otherwise switch toggle with SwitchToggleColors
    public final int mode;
    public final boolean enabled;
    public final ComposableBuilder callback;
    public final UiModifier modifier;
    public final boolean checked;
    /**
     * Declared as Object because its type depends on mode: it must be a CheckToggleColors in mode
     * 0 and a SwitchToggleColors otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object state;

    public ToggleContent(boolean enabled, ComposableBuilder callback, UiModifier modifier, boolean checked, Object state, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.callback = callback;
        this.modifier = modifier;
        this.checked = checked;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        switch (mode) {
            case 0:
                {
                    CheckToggleColors toggleColors = (CheckToggleColors) state;
                    Composer composer = (Composer) object;
                    // Both branches derive flags from the constant 1, so the constructor's changed
                    // value has no effect on them.
                    int flags = ComposerStateReader.updateFlags(1);
                    CheckToggle.toggle(enabled, callback, modifier, checked, toggleColors, composer, flags);
                    break;
                }
            default:
                {
                    SwitchToggleColors toggleColors = (SwitchToggleColors) state;
                    Composer composer = (Composer) object;
                    int flags = ComposerStateReader.updateFlags(1);
                    SwitchToggle.toggle(enabled, callback, modifier, checked, toggleColors, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
