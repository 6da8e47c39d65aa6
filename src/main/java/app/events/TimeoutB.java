/*
 * Message shaped like TimeoutA, holding a Millis, but a distinct type.
 */
package app.events;

public final class TimeoutB implements Message {
    public final Millis millis;
    public TimeoutB(Millis millis) { this.millis = millis; }
}
