/*
 * Message holding one Millis instance in a final field set once.
 */
package app.events;

public final class TimeoutA implements Message {
    public final Millis millis;
    public TimeoutA(Millis millis) { this.millis = millis; }
}
