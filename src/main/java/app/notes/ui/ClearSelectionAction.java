/*
 * Click action that ItemsComposable builds for each inbox card. invoke first passes the item's
 * token to onSelect, and only then replaces the view model's state, so the selection callback runs
 * before the state flow changes.
 */
package app.notes.ui;

import base.UnitValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import functions.ComposableAction;
import functions.ComposableBuilder;
import lists.EmptyList;
import model.InboxItem;

/**
 * Click handler that reports the inbox note's token, then empties the view model's inbox list.
 */
public final class ClearSelectionAction implements ComposableAction {
    public final ComposableBuilder onSelect;
    public final InboxItem item;
    public final MainViewModel viewModel;

    public ClearSelectionAction(ComposableBuilder onSelect, InboxItem item, MainViewModel viewModel) {
        this.onSelect = onSelect;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(item.getToken());

        MutableStateFlow<DashboardUiState> state = viewModel.uiState;
        // The copy starts from the flow's value at click time, not at construction, so it builds
        // on whatever was written after this action was created.
        DashboardUiState copy = DashboardUiState.copy((DashboardUiState) state.getValue(), null, 0, null, EmptyList.INSTANCE, false, false, 55);
        state.setValue(copy);
        return UnitValue.INSTANCE;
    }
}
