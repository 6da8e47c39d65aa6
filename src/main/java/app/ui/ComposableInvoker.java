/*
 * Captures every argument of one selection-handle call so that invoke can repeat that call with
 * whatever composer it is given. The fields are fixed at construction, and each invoke passes them
 * unchanged to SelectionHandles.handle.
 */
package app.ui;

public final class ComposableInvoker implements functions.ComposableCallback {
    public final int $changed;
    public final styling.HandleProperties $config;
    public final float $cornerRadius;
    public final boolean $hasFill;
    public final modifiers.ModifierChain $modifier;
    public final PositionSource $owner;
    public final boolean $showAnimation;
    public final long $minTouchTargetSize;

    public ComposableInvoker(PositionSource owner, boolean showAnimation, styling.HandleProperties config, boolean hasFill, long minTouchTargetSize, float cornerRadius, modifiers.ModifierChain modifier, int changed) {
        $owner = owner;
        $showAnimation = showAnimation;
        $config = config;
        $hasFill = hasFill;
        $minTouchTargetSize = minTouchTargetSize;
        $cornerRadius = cornerRadius;
        $modifier = modifier;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        ((Number) changedValue).intValue();
        // Uses the flags captured at construction as the change flags. The OR sets bit 0 before
        // updateChangedFlags adjusts them, so 4 becomes 5 and 5 stays 5.
        SelectionHandles.handle($owner, $showAnimation, $config, $hasFill, $minTouchTargetSize, $cornerRadius, $modifier, composer, runtime.RuntimeSupport.updateChangedFlags($changed | 1));
        return base.VoidResult.VALUE;
    }
}
