/*
 * Provides a content colour and text style to a remembered WidthContent built from the captured
 * width.
 */
package app.ui.content;

public final class SurfaceLambda implements functions.ComposableCallback {
    public final long color;
    public final text.TextStyle textStyle;
    public final float width;

    public SurfaceLambda(long color, text.TextStyle textStyle, float width) {
        this.color = color;
        this.textStyle = textStyle;
        this.width = width;
    }

    @Override
    public final Object invoke(Object this_, Object p) {
        runtime.Composer composer = (runtime.Composer) this_;
        int changed = ((Number) p).intValue();
        // Skipped when the low two bits of changed equal 2 and the composer allows it. Otherwise
        // the WidthContent lambda is fetched from remember under its fixed key and passed to
        // ContentProviders.provide together with color and textStyle.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                float width = this.width;
            lambdas.ComposableLambda content = lambdas.ComposableLambdas.remember(-1767363041, new WidthContent(width), composer);
            material.ContentProviders.provide(this.color, this.textStyle, content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return lang.UnitValue.INSTANCE;
    }
}
