/*
 * Composes the selection handle icon, choosing the layout by minTouchTargetSize. With a specified
 * size, it emits a row layout node sized to that value and places the icon inside the row. With
 * the unspecified size, it calls the icon directly with the given modifier. Both paths remember an
 * IsSpecifiedCheck for positionSource, rebuilt only when the source changes. The whole body is
 * skipped when the composer reports no work.
 */
package app.ui;

public final class SizedHandleIcon implements functions.ComposableCallback {
    public final long minTouchTargetSize;
    public final boolean enabled;
    public final modifiers.ModifierChain modifier;
    public final PositionSource positionSource;

    public SizedHandleIcon(long minTouchTargetSize, boolean enabled, modifiers.ModifierChain modifier, PositionSource positionSource) {
        this.minTouchTargetSize = minTouchTargetSize;
        this.enabled = enabled;
        this.modifier = modifier;
        this.positionSource = positionSource;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        runtime.Composer composer = (runtime.Composer) composerValue;
        int changed = ((Integer) changedValue).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long size = this.minTouchTargetSize;
            boolean isEnabled = this.enabled;
            modifiers.ModifierChain chain = this.modifier;
            PositionSource source = this.positionSource;
            // 9205357640488583168L is the packed "unspecified" size
            if (size != 9205357640488583168L) {
                composer.startGroup(3458246);
                // The enabled flag chooses between the alternate and standard row spacing.
                arrange.Spacing spacing = isEnabled ? arrange.Spacings.ALTERNATE : arrange.Spacings.STANDARD;
                // Width and height are both taken from the one packed size value.
                modifiers.ModifierChain sized = arrange.Sizing.sizeIn(chain, unit.SizeUnits.width(size), unit.SizeUnits.height(size), 0.0f, 0.0f, 12);
                arrange.RowPolicy policy = arrange.RowPolicies.create(spacing, modifiers.Alignments.ROW_ALIGNMENT, composer, 0);
                // The hash, local map and materialized modifier are read before startNode and then
                // written into the node by the setters that follow.
                int hash = Long.hashCode(composer.compoundKeyHash);
                runtime.LocalMap locals = composer.currentLocalMap();
                modifiers.ModifierChain materialized = modifiers.ModifierMaterializer.materialize(composer, sized);
                node.UiNodeCompanion.DEFAULT.getClass();
                node.NodeFactory factory = node.NodeSetters.FACTORY;
                composer.startNode();
                // While inserting, a new node is created from the factory; otherwise the node
                // already in this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                runtime.RuntimeSupport.set(node.NodeSetters.SET_MEASURE_POLICY, composer, policy);
                runtime.RuntimeSupport.set(node.NodeSetters.SET_LOCALS, composer, locals);
                runtime.RuntimeSupport.setCompositeHash(composer, hash, node.NodeSetters.SET_KEY_HASH);
                runtime.RuntimeSupport.initNode(composer, node.NodeSetters.INIT);
                runtime.RuntimeSupport.set(node.NodeSetters.SET_MODIFIER, composer, materialized);
                // The check is recreated only when source has changed or the slot is still empty;
                // otherwise the same callable is reused across compositions.
                boolean sourceChanged = composer.changed(source);
                Object remembered = composer.rememberedValue();
                if (sourceChanged || remembered == runtime.Slots.EMPTY) {
                    remembered = new IsSpecifiedCheck(source, 0);
                    composer.updateRememberedValue(remembered);
                }
                // The icon inside the row gets the empty modifier, because the caller's chain has
                // already been applied to the row node.
                SelectionHandles.handleIcon(modifiers.Modifiers.EMPTY, (functions.ComposableAction) remembered, isEnabled, composer, 6);
                // end(true) closes the node from startNode and end(false) closes the group from
                // startGroup, in reverse order of opening.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startGroup(4389176);
                boolean otherSourceChanged = composer.changed(source);
                Object otherRemembered = composer.rememberedValue();
                if (otherSourceChanged || otherRemembered == runtime.Slots.EMPTY) {
                    // Uses kind 1 here and kind 0 above, but IsSpecifiedCheck applies the same
                    // test for both.
                    otherRemembered = new IsSpecifiedCheck(source, 1);
                    composer.updateRememberedValue(otherRemembered);
                }
                SelectionHandles.handleIcon(chain, (functions.ComposableAction) otherRemembered, isEnabled, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return base.VoidResult.VALUE;
    }
}
