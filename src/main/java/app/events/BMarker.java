/*
 * Signal implementation with no fields, told apart only by its class.
 */
package app.events;

public final class BMarker implements Signal {};
