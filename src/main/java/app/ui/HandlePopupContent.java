/*
 * Serves as the popup body for a selection handle. When the composer reports work, it installs
 * viewSettings as a local and hands a remembered SizedHandleIcon, built from its other four
 * fields, to the provider. Otherwise it skips to the group end.
 */
package app.ui;

/**
 * Provides the view settings to the sized handle icon below, rebuilding that icon only when the
 * change flags ask for it.
 */
public final class HandlePopupContent implements functions.ComposableCallback {
    public final PositionSource positionSource;
    public final boolean enabled;
    public final long minTouchTargetSize;
    public final modifiers.ModifierChain modifier;
    public final platform.ViewSettings viewSettings;

    public HandlePopupContent(platform.ViewSettings viewSettings, long minTouchTargetSize, boolean enabled, modifiers.ModifierChain modifier, PositionSource positionSource) {
        this.viewSettings = viewSettings;
        this.minTouchTargetSize = minTouchTargetSize;
        this.enabled = enabled;
        this.modifier = modifier;
        this.positionSource = positionSource;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        // Changed 2 passes (0, false), 3 passes (1, true) and 0 passes (0, true). When
        // shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            runtime.RuntimeSupport.provide(platform.PlatformLocals.VIEW_SETTINGS.provides(this.viewSettings), lambdas.ComposableLambdas.remember(1260045569, new SizedHandleIcon(this.minTouchTargetSize, this.enabled, this.modifier, this.positionSource), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return base.VoidResult.VALUE;
    }
}
