/*
 * Per-view-model component that owns one SavedStateHandle and twelve SwitchingProviders. Each
 * provider is tagged with an id from 0 to 11 and given this component. getHiltViewModelMap maps
 * each view-model class name to its provider, so looking up a name and calling get builds that
 * class. Every build of ViewModelComponentBuilderImpl creates a new instance with new providers.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Set once by the constructor, before any provider is made. SwitchingProvider cases 0 and 11
     * read it.
     */
    public final SavedStateHandle savedStateHandle;

    public final SwitchingProvider acceptInviteViewModelProvider;

    public final SwitchingProvider authViewModelProvider;

    public final SwitchingProvider billingViewModelProvider;

    /**
     * Holds id 3, which builds CreateNoteViewModel. The map stores it under that class name.
     */
    public final SwitchingProvider settingsActionsProvider;

    public final SwitchingProvider accountViewModelProvider;

    public final SwitchingProvider mainViewModelProvider;

    public final SwitchingProvider notesViewModelProvider;

    public final SwitchingProvider noteDetailViewModelProvider;

    public final SwitchingProvider appViewModelProvider;

    public final SwitchingProvider accountSessionViewModelProvider;

    public final SwitchingProvider streamViewModelProvider;

    public final SwitchingProvider teamMembersViewModelProvider;

    public ViewModelComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Each id must match the SwitchingProvider case that builds the class under this field's
        // map key. Passing this before the constructor ends works because providers only read
        // savedStateHandle, inside get, and that field is already set.
        this.acceptInviteViewModelProvider = new SwitchingProvider(singletonComponent, this, 0);
        this.authViewModelProvider = new SwitchingProvider(singletonComponent, this, 1);
        this.billingViewModelProvider = new SwitchingProvider(singletonComponent, this, 2);
        this.settingsActionsProvider = new SwitchingProvider(singletonComponent, this, 3);
        this.accountViewModelProvider = new SwitchingProvider(singletonComponent, this, 4);
        this.mainViewModelProvider = new SwitchingProvider(singletonComponent, this, 5);
        this.notesViewModelProvider = new SwitchingProvider(singletonComponent, this, 6);
        this.noteDetailViewModelProvider = new SwitchingProvider(singletonComponent, this, 7);
        this.appViewModelProvider = new SwitchingProvider(singletonComponent, this, 8);
        this.accountSessionViewModelProvider = new SwitchingProvider(singletonComponent, this, 9);
        this.streamViewModelProvider = new SwitchingProvider(singletonComponent, this, 10);
        this.teamMembersViewModelProvider = new SwitchingProvider(singletonComponent, this, 11);
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Keys are fully qualified class names as strings. They must equal the names in
        // ActivityComponentImpl.getViewModelKeys.
        MapBuilder map = MapBuilder.newMapBuilder(1);
        map.put("app.billing3.AcceptInviteViewModel", acceptInviteViewModelProvider);
        map.put("app.billing2.AuthViewModel", authViewModelProvider);
        map.put("app.billing3.BillingViewModel", billingViewModelProvider);
        map.put("app.notes.ui.CreateNoteViewModel", settingsActionsProvider);
        map.put("app.billing3.AccountViewModel", accountViewModelProvider);
        map.put("app.notes.ui.MainViewModel", mainViewModelProvider);
        map.put("app.notes.ui.NotesViewModel", notesViewModelProvider);
        map.put("app.notes.ui.NoteDetailViewModel", noteDetailViewModelProvider);
        map.put("session.AppViewModel", appViewModelProvider);
        map.put("app.account.AccountSessionViewModel", accountSessionViewModelProvider);
        map.put("app.stream.ui.StreamViewModel", streamViewModelProvider);
        map.put("app.billing3.TeamMembersViewModel", teamMembersViewModelProvider);
        // An empty map becomes the shared empty map; otherwise a read-only view is wrapped in
        // LazyClassKeyMap.
        return LazyClassKeyMap.of(map.build());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Always empty. Every view model here comes from getHiltViewModelMap.
        return Collections.emptyMap();
    }
}
