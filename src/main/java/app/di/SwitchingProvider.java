/*
 * A single Provider class stands in for all twelve view-model providers. get switches on the id
 * fixed at construction and builds a fresh view model from the app component's providers and
 * factory methods. ViewModelComponentImpl creates one instance for each id from 0 to 11, passing
 * itself so the cases that need a SavedStateHandle can read it. Every case calls into the app
 * component anew, and this class caches nothing between calls.
 */
package app.di;

import api.ApiClient;
import api.StreamClient;
import app.billing3.AcceptInviteViewModel;
import app.account.AccountSessionViewModel;
import app.billing3.AccountViewModel;
import app.billing3.BillingViewModel;
import app.billing3.TeamMembersViewModel;
import app.billing2.AuthViewModel;
import app.billing.BillingRepository;
import app.dispatch2.TaskDispatcher;
import app.notes.ui.MainViewModel;
import app.notes.ui.NoteDetailViewModel;
import app.notes.ui.NotesViewModel;
import app.notes.ui.CreateNoteViewModel;
import app.security.SessionStore;
import app.stream.ui.StreamViewModel;
import dagger.internal.Provider;
import session.AppViewModel;
import teams.TeamRepository;

public final class SwitchingProvider implements Provider {

    public final AppComponent singletonComponent;

    /**
     * Read only by cases 0 and 11, which pass its savedStateHandle to the view model they build.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * Fixed per instance. Each id must match the field and map key ViewModelComponentImpl assigns
     * it, e.g. id 3 builds CreateNoteViewModel.
     */
    public final int switchId;

    public SwitchingProvider(AppComponent singletonComponent, ViewModelComponentImpl viewModelComponent, int switchId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Every call returns a new instance. For id 6, get runs createRepository and wraps the
        // result in a new NotesViewModel.
        switch(switchId) {
            case 0:
                // A new TeamRepository is built on each call over the ApiClient from
                // apiClientProvider. The same applies in cases 2, 4 and 11.
                return new AcceptInviteViewModel(new TeamRepository((ApiClient) singletonComponent.apiClientProvider.get()), viewModelComponent.savedStateHandle);
            case 1:
                return new AuthViewModel(singletonComponent.createAuthRepository());
            case 2:
                // The billingRepositoryProvider result is cast to BillingRepository, so that provider must
                // yield one.
                return new BillingViewModel((BillingRepository) singletonComponent.billingRepositoryProvider.get(), new TeamRepository((ApiClient) singletonComponent.apiClientProvider.get()), singletonComponent.createAuthRepository());
            case 3:
                return new CreateNoteViewModel(singletonComponent.createRepository());
            case 4:
                return new AccountViewModel(new TeamRepository((ApiClient) singletonComponent.apiClientProvider.get()));
            case 5:
                return new MainViewModel(singletonComponent.createAuthRepository(), singletonComponent.createRepository());
            case 6:
                return new NotesViewModel(singletonComponent.createRepository());
            case 7:
                return new NoteDetailViewModel(singletonComponent.createRepository());
            case 8:
                return new AppViewModel(singletonComponent.createAuthRepository(), (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 9:
                return new AccountSessionViewModel(singletonComponent.createAuthRepository(), (SessionStore) singletonComponent.sessionStoreProvider.get());
            case 10:
                // Each call also builds a new TaskDispatcher from the API client and the stream
                // client.
                return new StreamViewModel(new TaskDispatcher((ApiClient) singletonComponent.apiClientProvider.get(), (StreamClient) singletonComponent.streamClientProvider.get()));
            case 11:
                return new TeamMembersViewModel(new TeamRepository((ApiClient) singletonComponent.apiClientProvider.get()), viewModelComponent.savedStateHandle);
            default:
                // An id outside 0 to 11 is only caught here, on the first get, not when the
                // provider is constructed.
                throw new AssertionError(switchId);
        }
    }
}
