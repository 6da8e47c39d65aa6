/*
 * Immutable Signal that holds one FMarker target, set at construction.
 */
package app.events;

public final class FHolder implements Signal {
    public final FMarker target;
    public FHolder(FMarker target) { this.target = target; }
}
