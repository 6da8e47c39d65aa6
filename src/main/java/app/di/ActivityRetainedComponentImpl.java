/*
 * Holds the app component and one retained lifecycle. It hands itself and the app component to
 * every activity component builder it creates.
 */
package app.di;

import activities.ActivityComponentBuilderImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl selfComponent;

    public final AppComponent singletonComponent;

    public final Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        // DoubleCheck.provider keeps the first result, so every getActivityRetainedLifecycle call
        // on this component returns the same lifecycle object.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.selfComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
