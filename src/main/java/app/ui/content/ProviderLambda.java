/*
 * Composable body that resolves heading and body text styles from the current type scale and
 * provides the heading style as the local text style. Inside that scope it renders a remembered
 * ProviderContent, which receives the body style, the start and end colour values and the three
 * captured content slots.
 */
package app.ui.content;

public final class ProviderLambda implements functions.ComposableCallback {
    public final functions.ComposableCallback content;
    public final lambdas.ComposableLambda gradient;
    public final functions.ComposableCallback overlay;
    public final long start;
    public final long end;

    public ProviderLambda(functions.ComposableCallback content, lambdas.ComposableLambda gradient, functions.ComposableCallback overlay, long start, long end) {
        this.content = content;
        this.gradient = gradient;
        this.overlay = overlay;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object composerObject, Object p) {
        runtime.Composer composer = (runtime.Composer) composerObject;
        int changed = ((Number) p).intValue();
        // The body runs unless the low two bits of changed equal 2 and the composer permits
        // skipping, in which case skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            text.TextStyle textStyle = TypeScaleLocals.resolve(tokens.TypeTokens.heading, composer);
            text.TextStyle bodyStyle = TypeScaleLocals.resolve(tokens.TypeTokens.body, composer);
            runtime.ProvidedValue provided = Texts.localTextStyle.provides(textStyle);
            long start = this.start;
            long end = this.end;
            functions.ComposableCallback content = this.content;
            lambdas.ComposableLambda gradient = this.gradient;
            functions.ComposableCallback overlay = this.overlay;
            // remember reuses the lambda stored under this fixed key, so the ProviderContent
            // wrapper is not rebuilt as a new composable on every recomposition.
            runtime.Updaters.provide(provided, lambdas.ComposableLambdas.remember(969655473, new ProviderContent(content, gradient, overlay, bodyStyle, start, end), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return lang.UnitValue.INSTANCE;
    }
}
