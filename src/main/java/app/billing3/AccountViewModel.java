/*
 * Holds a team repository and one state object built by r0_2.b from a CreateTeamUiState with two
 * empty strings, false and two nulls; stateFlow wraps that same object.
 */
package app.billing3;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ta.a1_2;
import ta.m0_2;
import ta.r0_2;

import teams.TeamRepository;

@HiltViewModel
public final class AccountViewModel extends ViewModel {
    public final TeamRepository repository;
    public final a1_2 state;
    public final m0_2 stateFlow;

    public AccountViewModel(TeamRepository repository) {
        this.repository = repository;
        a1_2 mutableState = r0_2.b(new CreateTeamUiState("", "", false, null, null));
        this.state = mutableState;
        this.stateFlow = new m0_2(mutableState);
    }
}
