package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.billing3.BillingScreensKt;
import app.billing2.AuthScreenKt;
import app.notes.ui.NoteScreensKt;
import app.stream.ui.StreamScreensKt;

import inject.ClassKeyMap;

import maps.MapBuilder;

import java.util.Collections;
import java.util.Map;

/**
 * Per-view-model component. Holds the saved state handle and one SwitchingProvider per view model.
 */
public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public final SavedStateHandle savedStateHandle;

    public final SwitchingProvider acceptInviteViewModelProvider;

    public final SwitchingProvider authViewModelProvider;

    public final SwitchingProvider billingViewModelProvider;

    public final SwitchingProvider settingsActionsProvider;

    public final SwitchingProvider accountViewModelProvider;

    public final SwitchingProvider mainViewModelProvider;

    public final SwitchingProvider notesViewModelProvider;

    public final SwitchingProvider noteDetailViewModelProvider;

    public final SwitchingProvider appViewModelProvider;

    public final SwitchingProvider accountSessionViewModelProvider;

    public final SwitchingProvider streamViewModelProvider;

    public final SwitchingProvider teamMembersViewModelProvider;

    /**
     * The providers hold this, and they only read savedStateHandle when get is called.
     */
    public ViewModelComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Each id must match its case in SwitchingProvider.get. Reordering ids without the switch
        // builds the wrong view model.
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
        MapBuilder map = new MapBuilder(1);
        // The static key reads load each screen class before its entry is added.
        int acceptInviteKey = BillingScreensKt.viewModelKey;
        map.put(acceptInviteViewModelProvider, "app.billing3.AcceptInviteViewModel");
        int authKey = AuthScreenKt.viewModelKey;
        map.put(authViewModelProvider, "app.billing2.AuthViewModel");
        int billingKey = BillingScreensKt.viewModelKey;
        map.put(billingViewModelProvider, "app.billing3.BillingViewModel");
        int settingsKey = NoteScreensKt.viewModelKey;
        map.put(settingsActionsProvider, "app.notes.ui.SettingsActions");
        int accountKey = BillingScreensKt.viewModelKey;
        map.put(accountViewModelProvider, "app.billing3.AccountViewModel");
        int mainKey = NoteScreensKt.viewModelKey;
        map.put(mainViewModelProvider, "app.notes.ui.MainViewModel");
        int notesKey = NoteScreensKt.viewModelKey;
        map.put(notesViewModelProvider, "app.notes.ui.NotesViewModel");
        int noteDetailKey = NoteScreensKt.viewModelKey;
        map.put(noteDetailViewModelProvider, "app.notes.ui.NoteDetailViewModel");
        map.put(appViewModelProvider, "session.AppViewModel");
        int accountSessionKey = BillingScreensKt.viewModelKey;
        map.put(accountSessionViewModelProvider, "app.account.AccountSessionViewModel");
        int streamKey = StreamScreensKt.viewModelKey;
        map.put(streamViewModelProvider, "app.stream.ui.StreamViewModel");
        int teamMembersKey = BillingScreensKt.viewModelKey;
        map.put(teamMembersViewModelProvider, "app.billing3.TeamMembersViewModel");
        Map m = map.contents;
        // An empty map becomes the shared EMPTY_MAP; otherwise a read-only view is wrapped in
        // ClassKeyMap.
        Map immutable = m.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(m);
        return new ClassKeyMap(immutable);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No assisted view models exist, so this is always empty.
        return Collections.emptyMap();
    }
}
