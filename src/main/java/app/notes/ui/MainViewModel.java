/*
 * Hilt view model that owns the dashboard state. uiState is a MutableStateFlow seeded with an
 * empty DashboardUiState, uiStateFlow is its read-only view, and actions such as
 * ClearSelectionAction write to uiState directly. Loading is started through Launcher.launch with
 * p0_2.g(this): the constructor starts one TaskContinuation (kind 17), and refresh starts that
 * again plus an InboxLoader, as two separate launches that nothing here waits for.
 */
package app.notes.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import coroutines.Launcher;
import dagger.hilt.android.lifecycle.HiltViewModel;
import app.ui.ImageReaderWrapper;
import app.dispatch2.TaskDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lists.EmptyList;
import app.camera.TaskContinuation;

@HiltViewModel
public final class MainViewModel extends ViewModel
{
    public final ImageReaderWrapper repository;
    public final TaskDispatcher noteRepository;
    public final MutableStateFlow<DashboardUiState> uiState;
    public final StateFlow<DashboardUiState> uiStateFlow;

    public MainViewModel(ImageReaderWrapper imageReaderWrapper, TaskDispatcher taskDispatcher)
    {
        repository = imageReaderWrapper;
        noteRepository = taskDispatcher;
        uiState = StateFlowKt.MutableStateFlow(new DashboardUiState(null, 0, EmptyList.INSTANCE, EmptyList.INSTANCE, true, false));
        // asStateFlow wraps this same flow rather than a copy, so each setValue on uiState is what
        // collectors of uiStateFlow see.
        uiStateFlow = FlowKt.asStateFlow(uiState);

        Launcher.launch(
                p0_2.g(this),
                null,
                new TaskContinuation(
                        this,
                        null,
                        17
                ),
                3
        );

    }

    /** The state under the name the refresh (TaskContinuation kind 17) reads. */
    public MutableStateFlow<DashboardUiState> getState() {
        return uiState;
    }

    /** Loads the credits and notes (TaskContinuation kind 17) and the inbox again. */
    public final void refresh() {
        Launcher.launch(p0_2.g(this), null, new TaskContinuation(this, null, 17), 3);
        Launcher.launch(p0_2.g(this), null, new InboxLoader(this), 3);
    }
}
