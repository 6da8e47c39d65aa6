/*
 * Mutable builder that collects a SavedStateHandle and a ViewModelLifecycle. It then creates a
 * ViewModelComponentImpl bound to the app and retained components given to its constructor. Both
 * setters return this for chaining, and both must run before build.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    /**
     * Stays null until the setter runs. build refuses to proceed while it is null.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // A null handle is rejected here with a NullPointerException, not at build.
        Preconditions.checkNotNull(savedStateHandle);
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        Preconditions.checkNotNull(viewModelLifecycle);
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // If either setter was skipped, these checks throw IllegalStateException naming the
        // missing type. E.g. calling build after only savedStateHandle reports ViewModelLifecycle
        // as not set.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // Each build yields a new component with its own twelve providers bound to this handle.
        return new ViewModelComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.savedStateHandle);
    }
}
