package app.di;

import app.billing3.BillingScreensKt;
import app.billing2.AuthScreenKt;
import app.notes.ui.NoteScreensKt;
import app.stream.ui.StreamScreensKt;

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

/**
 * Activity-level component. It keeps the app and retained components to hand to the builders it
 * creates.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ActivityComponentImpl selfComponent;

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // A reference to itself, passed on as the activity parent of fragment components.
        this.selfComponent = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        ActivityRetainedComponentImpl activityRetainedComponent = this.activityRetainedComponent;
        ActivityComponentImpl selfComponent = this.selfComponent;
        AppComponent singletonComponent = this.singletonComponent;
        // Arguments go in the order app, retained, activity, as FragmentComponentImpl's
        // constructor expects.
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, selfComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a fresh view model builder on every call, from the same app and retained
        // components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new builder is returned on each call.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        MapBuilder map = MapBuilder.newMapBuilder(1);
        // The static key reads load each screen class before its entry is added.
        int acceptInviteKey = BillingScreensKt.viewModelKey;
        Boolean present = Boolean.TRUE;
        map.put("app.billing3.AcceptInviteViewModel", present);
        int authKey = AuthScreenKt.viewModelKey;
        map.put("app.billing2.AuthViewModel", present);
        int billingKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.BillingViewModel", present);
        int settingsKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.SettingsActions", present);
        int accountKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.AccountViewModel", present);
        int mainKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.MainViewModel", present);
        int notesKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.NotesViewModel", present);
        int noteDetailKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.NoteDetailViewModel", present);
        map.put("session.AppViewModel", present);
        int accountSessionKey = BillingScreensKt.viewModelKey;
        map.put("app.account.AccountSessionViewModel", present);
        int streamKey = StreamScreensKt.viewModelKey;
        map.put("app.stream.ui.StreamViewModel", present);
        int teamMembersKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.TeamMembersViewModel", present);
        // An empty map becomes the shared empty map; otherwise a read-only view is wrapped in
        // LazyClassKeyMap.
        return LazyClassKeyMap.of(map.build());
    }
}
