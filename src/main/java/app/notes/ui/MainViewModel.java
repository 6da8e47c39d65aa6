package app.notes.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import coroutines.Launcher;
import dagger.hilt.android.lifecycle.HiltViewModel;
import app.ui.ImageReaderWrapper;
import app.dispatch2.TaskDispatcher;
import flow.MutableValueFlow;
import flow.ReadOnlyValueFlow;
import flow.ValueFlows;
import lists.EmptyList;
import app.camera.TaskContinuation;

/**
 * View model that owns the dashboard UI state and starts a background task when it is created.
 */
@HiltViewModel
public final class MainViewModel extends ViewModel
{
    public final ImageReaderWrapper repository;
    public final TaskDispatcher savedStateHandle;
    public final MutableValueFlow uiState;
    public final ReadOnlyValueFlow uiStateFlow;

    public MainViewModel(ImageReaderWrapper imageReaderWrapper, TaskDispatcher taskDispatcher)
    {
        repository = imageReaderWrapper;
        savedStateHandle = taskDispatcher;
        // Initial state has empty lists and the first flag set to true.
        uiState = ValueFlows.mutable(new DashboardUiState(null, 0, EmptyList.INSTANCE, EmptyList.INSTANCE, true, false));
        // Read-only view of uiState for observers; updates still go through uiState.
        uiStateFlow = new ReadOnlyValueFlow(uiState);

        // Launched in this view model's scope, with the view model passed to the task
        // continuation.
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
}
