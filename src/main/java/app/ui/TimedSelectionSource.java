package app.ui;

/**
 * Gives the selection handle position for the start or end handle as chosen by the flag.
 */
public final class TimedSelectionSource implements PositionSource {
    public final boolean duration;
    public final SelectionState owner;

    public TimedSelectionSource(SelectionState selectionState, boolean duration) {
        this.owner = selectionState;
        this.duration = duration;
    }

    @Override
    public final long position() {
        // The boolean is passed straight through to handlePosition.
        return this.owner.handlePosition(this.duration);
    }
}
