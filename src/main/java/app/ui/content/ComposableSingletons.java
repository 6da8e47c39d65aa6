/*
 * Builds two composable lambdas once, at class load, each wrapping a shared callback instance
 * under a fixed integer key, so callers can reuse them.
 */
package app.ui.content;

public abstract class ComposableSingletons {
    public static final lambdas.ComposableLambda stepComposable;
    public static final lambdas.ComposableLambda toggleComposable;

    static {
        StepLambda step = StepLambda.STEP_0;
        stepComposable = new lambdas.ComposableLambda(false, 657782987, step);
        PlainLambda plain = PlainLambda.STEP_0;
        toggleComposable = new lambdas.ComposableLambda(false, -1270442071, plain);
    }
}
