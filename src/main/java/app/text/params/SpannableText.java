/*
 * Abstract Spannable base with no members of its own; subclasses supply the Spannable methods.
 */
package app.text.params;

import android.text.Spannable;

public abstract class SpannableText implements Spannable {
}
