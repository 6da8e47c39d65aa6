/*
 * Adapts a SelectionState to PositionSource for one handle; each position call asks the state
 * afresh for the start or end handle's position.
 */
package app.ui;

public final class HandlePositionSource implements PositionSource {
    public final boolean isStartHandle;
    public final SelectionState owner;

    public HandlePositionSource(SelectionState selectionState, boolean isStartHandle) {
        this.owner = selectionState;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final long position() {
        return this.owner.handlePosition(this.isStartHandle);
    }
}
