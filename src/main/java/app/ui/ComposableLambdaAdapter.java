/*
 * Packs nine different composable calls into one callback type. Kind picks which call invoke
 * makes, and first, second and third hold that call's three stored arguments, which invoke casts
 * back to the types the call expects. The general constructor accepts any kind. The three narrower
 * constructors fix kind at 4, 6 or 1 and place their arguments into the shared slots. Each invoke
 * forwards the composer it receives and a change-flag value built from $changed, then returns the
 * void result.
 */
package app.ui;

import android.view.View;

import material.PopupLayout;

public final class ComposableLambdaAdapter implements functions.ComposableCallback {
    /**
     * Selects the branch in invoke. Kinds 0 to 8 each have their own case, and any other value
     * falls through to the surface call. If kind does not match the objects stored in the three
     * slots, invoke fails with ClassCastException when it casts them.
     */
    public final int kind;
    public final int $changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The caller must pass a kind whose branch expects the classes given
     * here, because nothing is checked until invoke casts the slots.
     */
    public ComposableLambdaAdapter(Object first, Object second, base.FunctionMarker third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Every branch unboxes the second invoke argument through a Number cast, so a non-numeric
        // value there throws before any call is made.
        switch (this.kind) {
            case 0: {
                PositionSource positionSource = (PositionSource) this.first;
                modifiers.AlignmentSpec alignment = (modifiers.AlignmentSpec) this.second;
                lambdas.StoredLambda content = (lambdas.StoredLambda) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                SelectionHandles.handleLayout(positionSource, alignment, content, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
            case 1: {
                modifiers.ModifierChain modifier = (modifiers.ModifierChain) this.first;
                controls.ControlState controlState = (controls.ControlState) this.second;
                functions.ComposableBuilder builder = (functions.ComposableBuilder) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                // Unlike most branches, the row call gets updateChangedFlags(1) as its flags and
                // the stored $changed as a separate last argument. With the five-argument kind-1
                // constructor, that stored value is its defaults parameter.
                controls.Controls.row(modifier, controlState, builder, composer, runtime.RuntimeSupport.updateChangedFlags(1), this.$changed);
                break;
            }
            case 2: {
                controls.ControlState controlState = (controls.ControlState) this.first;
                modifiers.ModifierChain modifier = (modifiers.ModifierChain) this.second;
                lambdas.StoredLambda content = (lambdas.StoredLambda) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                controls.Controls.box(controlState, modifier, content, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
            case 3: {
                View view = (View) this.first;
                unit.DensityInfo density = (unit.DensityInfo) this.second;
                functions.ComposableAction action = (functions.ComposableAction) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                PopupLayout.popup(view, density, action, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
            case 4: {
                listing.ItemProvider provider = (listing.ItemProvider) this.first;
                Object item = this.second;
                Object content = this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                // The item call also receives the stored $changed in the middle of its arguments
                // and updateChangedFlags(1) as its flags.
                lazy.LazyItems.item(provider, item, this.$changed, content, composer, runtime.RuntimeSupport.updateChangedFlags(1));
                break;
            }
            case 5: {
                lazy.ItemContent itemContent = (lazy.ItemContent) this.first;
                Object item = this.second;
                lambdas.StoredLambda content = (lambdas.StoredLambda) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                itemContent.render(item, content, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
            case 6: {
                lambdas.StoredLambda lambda = (lambdas.StoredLambda) this.third;
                Object firstArgument = this.first;
                Object secondArgument = this.second;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                // Here the OR is applied after updateChangedFlags, so bit 0 is set on the adjusted
                // value. The other branches set bit 0 before adjusting.
                lambda.call(firstArgument, secondArgument, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed) | 1);
                break;
            }
            case 7: {
                saveable.SaveableHolder holder = (saveable.SaveableHolder) this.first;
                Object key = this.second;
                lambdas.StoredLambda content = (lambdas.StoredLambda) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                holder.provide(key, content, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
            case 8: {
                vectors.VectorImage image = (vectors.VectorImage) this.first;
                painting.PainterSpec painter = (painting.PainterSpec) this.second;
                functions.ComposableAction action = (functions.ComposableAction) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                imaging.ImageComposables.image(image, painter, action, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
            // Reached for kind 9 and for any kind outside 0 to 8, so an unexpected kind becomes a
            // surface call rather than an error.
            default: {
                modifiers.ModifierChain modifier = (modifiers.ModifierChain) this.first;
                runtime.StateValue stateValue = (runtime.StateValue) this.second;
                lambdas.StoredLambda content = (lambdas.StoredLambda) this.third;
                runtime.Composer composer = (runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                surfaces.SurfaceComposables.surface(modifier, stateValue, content, composer, runtime.RuntimeSupport.updateChangedFlags(this.$changed | 1));
                break;
            }
        }
        return base.VoidResult.VALUE;
    }

    /**
     * Fixes kind at 4 and keeps changed as given. Invoke passes it to the item call in its
     * original position between item and content.
     */
    public ComposableLambdaAdapter(listing.ItemProvider provider, Object item, int changed, Object content, int extra) {
        this.kind = 4;
        this.first = provider;
        this.second = item;
        this.$changed = changed;
        this.third = content;
    }

    /**
     * Fixes kind at 6. The lambda goes into third and its two arguments into first and second,
     * matching the order of invoke's lambda.call(first, second, ...).
     */
    public ComposableLambdaAdapter(lambdas.StoredLambda lambda, Object first, Object second, int changed) {
        this.kind = 6;
        this.third = lambda;
        this.first = first;
        this.second = second;
        this.$changed = changed;
    }

    /**
     * Fixes kind at 1 and stores defaults, not changed, as $changed. Invoke hands that value to
     * the row call as the argument after the flags.
     */
    public ComposableLambdaAdapter(modifiers.ModifierChain modifier, controls.ControlState controlState, functions.ComposableBuilder builder, int changed, int defaults) {
        this.kind = 1;
        this.first = modifier;
        this.second = controlState;
        this.third = builder;
        this.$changed = defaults;
    }
}
