package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.billing3.BillingScreensKt;
import app.billing2.AuthScreenKt;
import app.notes.ui.NoteScreensKt;
import app.stream.ui.StreamScreensKt;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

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
        MapBuilder map = MapBuilder.newMapBuilder(1);
        // The static key reads load each screen class before its entry is added.
        int acceptInviteKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.AcceptInviteViewModel", acceptInviteViewModelProvider);
        int authKey = AuthScreenKt.viewModelKey;
        map.put("app.billing2.AuthViewModel", authViewModelProvider);
        int billingKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.BillingViewModel", billingViewModelProvider);
        int settingsKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.SettingsActions", settingsActionsProvider);
        int accountKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.AccountViewModel", accountViewModelProvider);
        int mainKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.MainViewModel", mainViewModelProvider);
        int notesKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.NotesViewModel", notesViewModelProvider);
        int noteDetailKey = NoteScreensKt.viewModelKey;
        map.put("app.notes.ui.NoteDetailViewModel", noteDetailViewModelProvider);
        map.put("session.AppViewModel", appViewModelProvider);
        int accountSessionKey = BillingScreensKt.viewModelKey;
        map.put("app.account.AccountSessionViewModel", accountSessionViewModelProvider);
        int streamKey = StreamScreensKt.viewModelKey;
        map.put("app.stream.ui.StreamViewModel", streamViewModelProvider);
        int teamMembersKey = BillingScreensKt.viewModelKey;
        map.put("app.billing3.TeamMembersViewModel", teamMembersViewModelProvider);
        // An empty map becomes the shared empty map; otherwise a read-only view is wrapped in
        // LazyClassKeyMap.
        return LazyClassKeyMap.of(map.build());
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No assisted view models exist, so this is always empty.
        return Collections.emptyMap();
    }
}
