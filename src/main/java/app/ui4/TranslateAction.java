/*
 * Casts its argument to c1_2 and calls c1_2.h with transform and a negated offset, placed by mode,
 * then returns z_2.a.
 */
package app.ui4;

import ea.ComposableBuilder;
import p9.z_2;
import u3.c1_2;
import u3.d1_2;

public final class TranslateAction implements ComposableBuilder {
    public final int mode;
    public final d1_2 transform;
    public final int offset;

    /**
     * The constructor takes offset first, unlike the order of the fields.
     */
    public TranslateAction(int offset, int mode, d1_2 transform) {
        this.mode = mode;
        this.transform = transform;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        c1_2 scope = (c1_2) obj;
        // With offset 8, mode 0 calls h(scope, transform, 0, -8); any other mode calls h(scope,
        // transform, -8, 0).
        switch (mode) {
            case 0: {
                c1_2.h(scope, transform, 0, -offset);
                return z_2.a;
            }
            default: {
                c1_2.h(scope, transform, -offset, 0);
                return z_2.a;
            }
        }
    }
}
