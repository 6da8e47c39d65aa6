/*
 * Ten shared callback instances differ only by index, and invoke switches on it. Indices 0 to 8
 * emit nothing and only let the composer skip their group when that is allowed, while any other
 * index, including 9, draws a horizontal divider. ComposableSingletons wraps STEP_0 in a
 * ComposableLambda.
 */
package app.ui.content;

public final class StepLambda implements functions.ComposableCallback {
    /**
     * Preallocated instances for indices 0 to 9, so callers can share them instead of creating new
     * objects. The constructor is public, so other indices are possible, and they behave like 9.
     */
    public static final StepLambda STEP_0 = new StepLambda(0);
    public static final StepLambda STEP_1 = new StepLambda(1);
    public static final StepLambda STEP_2 = new StepLambda(2);
    public static final StepLambda STEP_3 = new StepLambda(3);
    public static final StepLambda STEP_4 = new StepLambda(4);
    public static final StepLambda STEP_5 = new StepLambda(5);
    public static final StepLambda STEP_6 = new StepLambda(6);
    public static final StepLambda STEP_7 = new StepLambda(7);
    public static final StepLambda STEP_8 = new StepLambda(8);
    public static final StepLambda STEP_9 = new StepLambda(9);
    /**
     * Fixed at construction and read on every invoke to pick a case.
     */
    public final int index;

    public StepLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.index) {
            // The skip test is inverted here because there is no body. With changed = 2, both
            // changed & 1 and the second test are false, so the composer may skip and
            // skipToGroupEnd moves past the group. When execution is required, nothing is emitted.
            case 0: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            // Cases 1 to 8 repeat case 0 exactly; only the index that reaches them differs.
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 4: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 5: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 6: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 7: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            case 8: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
            // Reached for 9 and for any index outside 0 to 8. It passes a null modifier, zero
            // thickness and zero colour values, plus the final mask argument, to
            // Dividers.horizontal.
            default: {
                runtime.Composer composer = (runtime.Composer) composerValue;
                int changed = ((Number) changedValue).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return lang.UnitValue.INSTANCE;
            }
        }
    }
}
