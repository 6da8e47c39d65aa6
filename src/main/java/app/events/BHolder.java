/*
 * Immutable Signal that holds one BMarker target, set at construction.
 */
package app.events;

public final class BHolder implements Signal {
    public final BMarker target;
    public BHolder(BMarker target) { this.target = target; }
}
