/*
 * Runs one of five single-argument actions picked by kind, each acting on payload. The actions
 * are: copying the selection when a key maps to COPY, cancelling pending work, transforming a
 * matrix from a placement to its root, setting a pointer flag, or resuming a task with the void
 * result.
 */
package app.ui;

import android.view.KeyEvent;

public final class MultiCaseAction implements functions.ComposableBuilder {
    public final int kind;
    /**
     * Not final. The no-argument constructor leaves it null, and only kind 3 checks for null.
     */
    public Object payload;

    public MultiCaseAction() {
        this.kind = 3;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((input.KeyInput) value).event;
                boolean handled = false;
                if (selection.KeyMappings.DEFAULT.map(keyEvent) == selection.KeyCommand.COPY) {
                    ((SelectionController) this.payload).copy();
                    handled = true;
                }
                // True only when the key maps to COPY; any other key yields false.
                return Boolean.valueOf(handled);
            case 1:
                ((runtime.PendingWork) this.payload).cancel();
                break;
            case 2:
                float[] matrix = ((graphics.MatrixValues) value).values;
                layout.Placement placement = (layout.Placement) this.payload;
                // A detached placement leaves the matrix untouched.
                if (placement.isAttached()) {
                    layout.LayoutUtils.findRoot(placement).transformFrom(placement, matrix);
                    break;
                }
                break;
            case 3:
                pointer.PointerFlag flag = (pointer.PointerFlag) this.payload;
                if (flag != null) {
                    flag.enabled = ((Boolean) value).booleanValue();
                }
                return base.VoidResult.VALUE;
            default:
                ((async.ResumableTask) this.payload).resumeWith(base.VoidResult.VALUE);
                break;
        }
        return base.VoidResult.VALUE;
    }

    public MultiCaseAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
