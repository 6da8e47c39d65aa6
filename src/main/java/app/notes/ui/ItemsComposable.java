/*
 * Runs once per visible index of a lazy inbox list. invoke unboxes the scope, index, composer and
 * change flags, fills in any missing change bits, and then either draws the InboxItem at that
 * index with DashboardScreenKt.NoteCard or skips the group. The card's ClearSelectionAction is
 * kept in the composer's remembered slot, so each click reports the token and then writes
 * MainViewModel's shared uiState.
 */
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
 * Lazy list item block that shows one inbox note card, keeping its click action across
 * recompositions.
 */
public final class ItemsComposable implements ComposableItemBlock {
    public final List items;
    public final ComposableBuilder onSelect;
    public final MainViewModel viewModel;

    public ItemsComposable(List items, ComposableBuilder onSelect, MainViewModel viewModel) {
        this.items = items;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        int dirty = ((Number) changedArg).intValue();
        ItemScope scope = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The composer is asked only when the caller left the scope bits clear: a changed scope
        // records 4 and an unchanged one records 2.
        if ((dirty & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | dirty;
        }
        // The index works the same way: 32 if it changed since the last pass at this position, 16
        // if not.
        if ((dirty & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // index must lie within items; a standard List throws IndexOutOfBoundsException
            // otherwise.
            InboxItem item = (InboxItem) this.items.get(index);
            composer.startReplaceGroup(-349511735);
            ComposableBuilder composableBuilder = this.onSelect;
            // Using plain | rather than || makes all three comparisons run on every pass.
            boolean changed = composer.changed(composableBuilder) | composer.changedInstance(item) | composer.changedInstance(this.viewModel);
            Object remembered = composer.rememberedValue();
            // The action is created again only when the callback, item or view model changes,
            // or when nothing has been remembered yet.
            if (changed || remembered == ComposerEmpty.VALUE) {
                remembered = new ClearSelectionAction(composableBuilder, item, this.viewModel);
                composer.updateRememberedValue(remembered);
            }
            DashboardScreenKt.NoteCard(item, (ComposableAction) remembered, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
