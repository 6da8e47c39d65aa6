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

import fragments.FragmentComponentBuilderImpl;

import inject.ClassKeyMap;

import maps.MapBuilder;

import views.ViewComponentBuilderImpl;

import java.util.Collections;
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
        MapBuilder map = new MapBuilder(1);
        // The static key reads load each screen class before its entry is added.
        int acceptInviteKey = BillingScreensKt.viewModelKey;
        Boolean present = Boolean.TRUE;
        map.put(present, "app.billing3.AcceptInviteViewModel");
        int authKey = AuthScreenKt.viewModelKey;
        map.put(present, "app.billing2.AuthViewModel");
        int billingKey = BillingScreensKt.viewModelKey;
        map.put(present, "app.billing3.BillingViewModel");
        int settingsKey = NoteScreensKt.viewModelKey;
        map.put(present, "app.notes.ui.SettingsActions");
        int accountKey = BillingScreensKt.viewModelKey;
        map.put(present, "app.billing3.AccountViewModel");
        int mainKey = NoteScreensKt.viewModelKey;
        map.put(present, "app.notes.ui.MainViewModel");
        int notesKey = NoteScreensKt.viewModelKey;
        map.put(present, "app.notes.ui.NotesViewModel");
        int noteDetailKey = NoteScreensKt.viewModelKey;
        map.put(present, "app.notes.ui.NoteDetailViewModel");
        map.put(present, "session.AppViewModel");
        int accountSessionKey = BillingScreensKt.viewModelKey;
        map.put(present, "app.account.AccountSessionViewModel");
        int streamKey = StreamScreensKt.viewModelKey;
        map.put(present, "app.stream.ui.StreamViewModel");
        int teamMembersKey = BillingScreensKt.viewModelKey;
        map.put(present, "app.billing3.TeamMembersViewModel");
        Map m = map.contents;
        // An empty map becomes the shared EMPTY_MAP; otherwise a read-only view is wrapped in
        // ClassKeyMap.
        Map immutable = m.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(m);
        return new ClassKeyMap(immutable);
    }
}
