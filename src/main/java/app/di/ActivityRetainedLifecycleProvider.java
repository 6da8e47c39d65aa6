package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import dagger.internal.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        // Each call asks the Hilt lifecycle module factory. ActivityRetainedComponentImpl wraps
        // this provider with DoubleCheck.provider.
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
