/*
 * Fragment component that keeps only its enclosing activity component. It reuses that component's
 * view-model factory, so a fragment and its activity resolve view models through the same keys and
 * builder.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import views.ViewComponentBuilderImpl;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps the twelve view-model keys defined in ActivityComponentImpl alone.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // A new builder per call. The same builder class serves plain views.
        return new ViewComponentBuilderImpl();
    }
}
