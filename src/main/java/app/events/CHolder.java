/*
 * Immutable Signal holding a BMarker target, shaped like BHolder but a separate type.
 */
package app.events;

public final class CHolder implements Signal {
    public final BMarker target;
    public CHolder(BMarker target) { this.target = target; }
}
