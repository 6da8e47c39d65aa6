/*
 * Value object that holds a TextPaint with a text direction, break strategy and hyphenation
 * frequency, and compares by the paint settings that shape text layout rather than by paint
 * identity. On API 29 and above, the first constructor configures a PrecomputedText.Params.Builder
 * through TextParamsBuilders before storing the arguments. The second constructor copies all four
 * values out of an existing PrecomputedText.Params. equals, hashCode and toString read the paint's
 * getters on every call, so changing the paint after construction changes how an instance
 * compares, hashes and prints.
 */
package app.text.params;

import android.graphics.Paint;
import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    /**
     * Stored by reference, not copied; the paint object passed in is the one every later
     * comparison reads.
     */
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(TextPaint textPaint,
                            TextDirectionHeuristic textDirection,
                            int breakStrategy,
                            int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            TextParamsBuilders.build(TextParamsBuilders.createBuilder(textPaint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirection));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams params = (TextLayoutParams) other;
        Paint thisPaint = textPaint;
        Paint otherPaint = params.textPaint;
        // Two distinct TextPaint objects with matching settings make the params equal. A null
        // typeface matches only null, and textDirection is compared by reference.
        return breakStrategy == params.breakStrategy &&
                hyphenationFrequency == params.hyphenationFrequency &&
                thisPaint.getTextSize() == otherPaint.getTextSize() &&
                thisPaint.getTextScaleX() == otherPaint.getTextScaleX() &&
                thisPaint.getTextSkewX() == otherPaint.getTextSkewX() &&
                thisPaint.getLetterSpacing() == otherPaint.getLetterSpacing() &&
                TextUtils.equals(thisPaint.getFontFeatureSettings(), otherPaint.getFontFeatureSettings()) &&
                thisPaint.getFlags() == otherPaint.getFlags() &&
                thisPaint.isElegantTextHeight() == otherPaint.isElegantTextHeight() &&
                thisPaint.getTextLocales().equals(otherPaint.getTextLocales()) &&
                (thisPaint.getTypeface() == null
                        ? otherPaint.getTypeface() == null
                        : thisPaint.getTypeface().equals(otherPaint.getTypeface())) &&
                textDirection == params.textDirection;
    }

    /**
     * Hashes paint values alongside the layout fields, all of which equals compares.
     */
    @Override
    public final int hashCode() {
        TextPaint paint = textPaint;
        // Font feature settings, which equals compares, are not part of the hash; float values are
        // boxed and hashed through Float.hashCode.
        return Objects.hash(
                paint.getTextSize(),
                paint.getTextScaleX(),
                paint.getTextSkewX(),
                paint.getLetterSpacing(),
                paint.getFlags(),
                paint.getTextLocales(),
                paint.getTypeface(),
                paint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency
        );
    }

    @Override
    public final String toString() {
        TextPaint paint = textPaint;
        // Prints font variation settings, which equals ignores, and leaves out font feature
        // settings and flags, which equals compares.
        String sb = "textSize=" + paint.getTextSize() +
                ", textScaleX=" + paint.getTextScaleX() +
                ", textSkewX=" + paint.getTextSkewX() +
                ", letterSpacing=" + paint.getLetterSpacing() +
                ", elegantTextHeight=" + paint.isElegantTextHeight() +
                ", textLocale=" + paint.getTextLocales() +
                ", typeface=" + paint.getTypeface() +
                ", variationSettings=" + paint.getFontVariationSettings() +
                ", textDir=" + textDirection +
                ", breakStrategy=" + breakStrategy +
                ", hyphenationFrequency=" + hyphenationFrequency;
        return "{" + sb + "}";
    }

    /**
     * Copies the values only; unlike the first constructor, it configures no builder.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }
}
