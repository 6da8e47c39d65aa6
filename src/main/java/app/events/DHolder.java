/*
 * Immutable Signal that holds one DMarker target, set at construction.
 */
package app.events;

public final class DHolder implements Signal {
    public final DMarker target;
    public DHolder(DMarker target) { this.target = target; }
}
