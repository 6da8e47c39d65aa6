/*
 * Message wrapping a single long value that is fixed at construction.
 */
package app.events;

public final class Millis implements Message {
    public final long value;
    public Millis(long value) { this.value = value; }
}
