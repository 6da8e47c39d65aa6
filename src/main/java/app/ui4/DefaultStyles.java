/*
 * Static initializer builds leadingModifier and trailingModifier once, at class load, through the
 * same call chain with different dispatcher arguments.
 */
package app.ui4;

import app.ui3.ComposeContentDispatcher;
import d1.q1_2;
import e4.n_2;
import i1.b_2;
import u3.x_2;
import w2.o_2;
import w2.r_2;

public abstract class DefaultStyles {
    public static final r_2 leadingModifier;
    public static final r_2 trailingModifier;
    public static final float defaultSize = 10;
    public static final float gap = defaultSize;

    static {
        r_2 modifier = x_2.k(o_2.a, new ComposeContentDispatcher(2));
        leadingModifier = b_2.o(n_2.a(modifier, true, new q1_2(15)), gap, 0.0f, 2);

        r_2 modifier2 = x_2.k(o_2.a, new ComposeContentDispatcher(3));
        // Mirror of the leading chain: gap moves to the second float argument and the last
        // argument is 1.
        trailingModifier = b_2.o(n_2.a(modifier2, true, new q1_2(15)), 0.0f, gap, 1);
    }
}
