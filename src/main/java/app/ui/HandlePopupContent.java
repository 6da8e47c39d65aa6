package app.ui;

/**
 * Provides the view settings to the surface content below, rebuilding that content only when the
 * change flags ask for it.
 */
public final class BoxContentComposable implements functions.ComposableCallback {
    public final PositionSource colors;
    public final boolean enabled;
    public final long timeMillis;
    public final modifiers.ModifierChain shape;
    public final platform.ViewSettings state;

    public BoxContentComposable(platform.ViewSettings viewSettings, long timeMillis, boolean enabled, modifiers.ModifierChain shape, PositionSource colors) {
        this.state = viewSettings;
        this.timeMillis = timeMillis;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        // Bit 1 of changed forces running; a low two bit value of 2 means nothing changed, so the
        // group may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            runtime.RuntimeSupport.provide(platform.PlatformLocals.VIEW_SETTINGS.provides(this.state), lambdas.ComposableLambdas.remember(1260045569, new ConditionalSurfaceComposable(this.timeMillis, this.enabled, this.shape, this.colors), composer), composer, 56);
        } else {
            // Skipping keeps the prior output of this group as it is.
            composer.skipToGroupEnd();
        }
        return base.VoidResult.VALUE;
    }
}
