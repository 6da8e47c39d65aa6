/*
 * Stateless context key with one shared INSTANCE. It adds no members.
 */
package app.scheduler;

import coroutines.ContextKey;

public final class EmptyContext implements ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
