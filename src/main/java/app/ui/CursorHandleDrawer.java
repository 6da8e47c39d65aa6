/*
 * Serves two unrelated one-argument callbacks, chosen by kind. Kind 0 comes from the first
 * constructor and writes handle information into a semantics receiver. Kind 1 comes from the
 * second constructor and, on each call, appends one query-encoded byte to a shared StringBuilder.
 */
package app.ui;

import io.ktor.http.CodecsKt;

public final class CursorHandleDrawer implements functions.ComposableBuilder {
    public final int kind;
    public final boolean $isLeftSide;
    public final boolean $isStartHandle;
    /**
     * Holds the PositionSource for kind 0 or the StringBuilder for kind 1; invoke casts it
     * according to kind.
     */
    public final Object source;

    public CursorHandleDrawer(PositionSource positionSource, boolean isStartHandle, boolean isLeftSide) {
        this.kind = 0;
        this.source = positionSource;
        this.$isStartHandle = isStartHandle;
        this.$isLeftSide = isLeftSide;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                PositionSource positionSource = (PositionSource) this.source;
                semantics.SemanticsReceiver receiver = (semantics.SemanticsReceiver) value;
                // The position is read once, so the stored position and the specified test both
                // use the same reading.
                long position = positionSource.position();
                // 9205357640488583168L is the packed "unspecified" position
                receiver.set(HandleInfoKeys.HANDLE_INFO, new HandleInfo(this.$isStartHandle ? selection.HandleKind.SelectionStart : selection.HandleKind.SelectionEnd, position, this.$isLeftSide ? HandleAnchor.Left : HandleAnchor.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                return base.VoidResult.VALUE;
            // Masking with 0xff maps a negative byte into 128 to 255. For example, -1 becomes char
            // 255, which ISO-8859-1 encodes back to the single byte 0xFF before percent-encoding.
            default:
                // Only reached when kind is 1, where source always holds the StringBuilder from
                // the second constructor.
                // One byte of a query component: spaceToPlus is the first flag, encodeFull the second.
                ((StringBuilder) this.source).append(CodecsKt.encodeURLQueryComponent(String.valueOf((char) (((Byte) value).byteValue() & 0xff)), this.$isLeftSide, this.$isStartHandle, java.nio.charset.StandardCharsets.ISO_8859_1));
                return base.VoidResult.VALUE;
        }
    }

    /**
     * In kind 1 the booleans act as encoder flags: isLeftSide is passed first and isStartHandle
     * second.
     */
    public CursorHandleDrawer(boolean isStartHandle, StringBuilder builder, boolean isLeftSide) {
        this.kind = 1;
        this.$isStartHandle = isStartHandle;
        this.source = builder;
        this.$isLeftSide = isLeftSide;
    }
}
