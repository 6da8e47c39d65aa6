/*
 * Starts one of two pointer gesture routines inside a pointer-input scope. Kind 0 awaits each
 * gesture and runs a selection gesture block built from the controller and text selection state.
 * Any other kind launches a drag block with the observer and selection state.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope host, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                Object outcome = gestures.GestureDetection.awaitEach(host, new SelectionGestureBlock((SelectionController) this.first, (TextSelectionState) this.second, null, 0), completion);
                // Unless suspended, the result is the empty value
                return outcome != markers.SuspendMarker.COROUTINE_SUSPENDED ? base.VoidResult.VALUE : outcome;
            }
            default: {
                Object outcome = async.Scopes.launchScope(new selection.DragGestureBlock(host, (selection.DragObserver) this.first, (SelectionState) this.second, null), completion);
                // As in kind 0, a suspended result is returned unchanged so the caller suspends
                // too; any other outcome becomes the void result.
                return outcome != markers.SuspendMarker.COROUTINE_SUSPENDED ? base.VoidResult.VALUE : outcome;
            }
        }
    }
}
