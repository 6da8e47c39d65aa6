/*
 * Activity-level component that stores the app component and the activity-retained component it
 * was created with, and passes both down to every fragment and view-model builder it makes.
 * getHiltInternalFactoryFactory pairs the view-model keys, a set of twelve class names, with a new
 * view-model builder. The keys say which view models exist, and the builder says how to construct
 * them. Every call creates new builders, and this class caches nothing.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import fragments.FragmentComponentBuilderImpl;

import views.ViewComponentBuilderImpl;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Always this same instance. It is passed to fragment builders as the enclosing activity
     * component.
     */
    public final ActivityComponentImpl selfComponent;

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder given the app, retained and this activity component.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.selfComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The builder creates a ViewModelComponentImpl whose getHiltViewModelMap has a provider
        // under each of the same twelve names listed in getViewModelKeys. Both lists are kept to
        // the same names.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // This builder is given no components.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size of 1 does not cap the map. Twelve entries are put.
        MapBuilder map = MapBuilder.newMapBuilder(1);
        // Every value is Boolean.TRUE, so only the keys carry meaning: each marks a view-model
        // class name as available.
        Boolean present = Boolean.TRUE;
        map.put("app.billing3.AcceptInviteViewModel", present);
        map.put("app.billing2.AuthViewModel", present);
        map.put("app.billing3.BillingViewModel", present);
        map.put("app.notes.ui.CreateNoteViewModel", present);
        map.put("app.billing3.AccountViewModel", present);
        map.put("app.notes.ui.MainViewModel", present);
        map.put("app.notes.ui.NotesViewModel", present);
        map.put("app.notes.ui.NoteDetailViewModel", present);
        map.put("session.AppViewModel", present);
        map.put("app.account.AccountSessionViewModel", present);
        map.put("app.stream.ui.StreamViewModel", present);
        map.put("app.billing3.TeamMembersViewModel", present);
        // An empty map becomes the shared empty map; otherwise a read-only view is wrapped in
        // LazyClassKeyMap.
        return LazyClassKeyMap.of(map.build());
    }
}
