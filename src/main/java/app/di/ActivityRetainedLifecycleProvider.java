package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import inject.ValueProvider;

public final class ActivityRetainedLifecycleProvider implements ValueProvider {
    @Override
    public final Object get() {
        // Each call asks the Hilt lifecycle module factory. ActivityRetainedComponentImpl wraps
        // this provider with CachedProvider.of.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
