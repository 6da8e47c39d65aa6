/*
 * Forwards pointer input to a DragObserver. Kinds 0 and 1 report the change's position delta and
 * then consume the change. Any other kind starts a drag at a packed point in the default selection
 * mode.
 */
package app.ui;

public final class PointerDragCallback implements functions.ComposableBuilder {
    public final int kind;
    public final selection.DragObserver target;

    public PointerDragCallback(selection.DragObserver observer, int kind) {
        this.kind = kind;
        this.target = observer;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                pointer.PointerChange change = (pointer.PointerChange) value;
                this.target.onDrag(pointer.PointerChanges.positionChange(change, false));
                change.consume();
                break;
            case 1:
                pointer.PointerChange otherChange = (pointer.PointerChange) value;
                this.target.onDrag(pointer.PointerChanges.positionChange(otherChange, false));
                otherChange.consume();
                break;
            default:
                // The packed long is handed to onStart as is, without unpacking.
                this.target.onStart(((geometry.PackedPoint) value).packed, SelectionModes.DEFAULT_MODE);
                break;
        }
        return base.VoidResult.VALUE;
    }
}
