package app.notes.ui;

import java.util.List;

import base.UnitValue;
import functions.ComposableAction;
import functions.ComposableBuilder;
import functions.ComposableItemBlock;
import lazy.ItemScope;
import model.InboxItem;
import runtime.Composer;
import runtime.ComposerEmpty;

/**
 * Lazy list item block that shows one category card, keeping its click action across
 * recompositions.
 */
public final class ItemsComposable implements ComposableItemBlock {
    public final List items;
    public final ComposableBuilder onSelect;
    public final MainViewModel viewModel;

    public ItemsComposable(List list, ComposableBuilder onQueryChange, MainViewModel main) {
        this.items = list;
        this.onSelect = onQueryChange;
        this.viewModel = main;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3, Object obj, Object obj4) {
        int intValue = ((Number) obj3).intValue();
        int intValue2 = ((Number) obj4).intValue();
        ItemScope scope = (ItemScope) obj2;
        Composer composer = (Composer) obj;
        // When a changed state is not already known, it is recorded: 4 means changed and 2 means
        // unchanged for the scope; 32 and 16 do the same for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 = (composer.changed(scope) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }

        // Skips the body only when nothing changed and skipping is allowed.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            InboxItem category = (InboxItem) this.items.get(intValue);
            composer.startReplaceGroup(-349511735);
            ComposableBuilder composableBuilder = this.onSelect;
            boolean z = composer.changed(composableBuilder) | composer.changedInstance(category) | composer.changedInstance(this.viewModel);
            Object remembered = composer.rememberedValue();
            // The action is created again only when the callback, category or view model changes,
            // or when nothing has been remembered yet.
            if (z || remembered == ComposerEmpty.VALUE) {
                remembered = new ClearSelectionAction(composableBuilder, category, this.viewModel);
                composer.updateRememberedValue(remembered);
            }
            DashboardScreenKt.NoteCard(category, (ComposableAction) remembered, composer, 0);
            composer.endGroup(false);
        } else {
            // Skipping keeps the previous output for this item.
            composer.skipToGroupEnd();
        }

        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
