/*
 * Static helpers that TextLayoutParams uses to create a PrecomputedText.Params.Builder from a
 * paint and then call build on the configured builder.
 */
package app.text.params;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class TextParamsBuilders {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
