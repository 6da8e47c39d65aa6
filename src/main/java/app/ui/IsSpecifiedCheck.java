/*
 * On each call, reports whether the source's current position, after masking, differs from the
 * unspecified value; kind 0 and every other kind apply the same test.
 */
package app.ui;

public final class IsSpecifiedCheck implements functions.ComposableAction {
    public final int kind;
    public final PositionSource source;

    public IsSpecifiedCheck(PositionSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // 9205357640488583168L is the packed "unspecified" position
        switch (this.kind) {
            case 0:
                return Boolean.valueOf((this.source.position() & 0x7fffffff7fffffffL) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.source.position() & 0x7fffffff7fffffffL) != 9205357640488583168L);
        }
    }
}
