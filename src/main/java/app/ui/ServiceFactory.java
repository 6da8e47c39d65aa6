/*
 * Builds a new ServiceContainer from four untyped arguments, casting them in order to
 * ExecutionContext, Context, ServiceConfig and RecordStore; a wrong type throws
 * ClassCastException.
 */
package app.ui;

import android.content.Context;

public final class ServiceFactory implements functions.QuadFunction {
    @Override
    public final Object invoke(Object executionContext, Object context, Object config, Object store) {
        return new ServiceContainer((coroutines.ExecutionContext) executionContext, (Context) context, (ServiceConfig) config, (records.RecordStore) store);
    }
}
