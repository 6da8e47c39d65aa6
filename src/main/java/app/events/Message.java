/*
 * Sub-interface of Signal that declares no members of its own.
 */
package app.events;

public interface Message extends Signal {}
