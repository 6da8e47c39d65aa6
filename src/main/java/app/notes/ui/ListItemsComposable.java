package app.notes.ui;

import java.util.List;

import base.UnitValue;
import functions.ComposableAction;
import functions.ComposableBuilder;
import functions.ComposableItemBlock;
import lazy.ItemScope;
import account.NoteMeta;
import runtime.Composer;
import runtime.ComposerEmpty;

/**
 * Lazy list item block that shows a stream card or an action button, depending on kind.
 */
public final class ListItemsComposable implements ComposableItemBlock {
    public final List items;
    public final ComposableBuilder onSelect;
    public final int kind;

    public ListItemsComposable(List list, ComposableBuilder onQueryChange, int kind) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onQueryChange;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3, Object obj, Object obj4) {
        int intValue = ((Number) obj3).intValue();
        int intValue2 = ((Number) obj4).intValue();
        ItemScope scope = (ItemScope) obj2;
        Composer composer = (Composer) obj;
        // Records changed state the same way: bits 4/2 for the scope and 32/16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(scope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The item is fetched only when the body runs; an index past the end of the list throws.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            NoteMeta note = (NoteMeta) this.items.get(intValue);
            // Each kind opens a group with its own key, so the two layouts keep separate slots.
            if (kind == 0) {
                composer.startReplaceGroup(1052577728);
            } else {
                composer.startReplaceGroup(1850862577);
            }
            ComposableBuilder composableBuilder = this.onSelect;
            boolean z = composer.changed(composableBuilder) | composer.changedInstance(note);
            Object remembered = composer.rememberedValue();
            // The action is created again when the callback or note changes, or when nothing has
            // been remembered yet.
            if (z || remembered == ComposerEmpty.VALUE) {
                if (kind == 0) {
                    remembered = new ItemClickAction(composableBuilder, note, 0);
                } else {
                    remembered = new ItemClickAction(composableBuilder, note, 1);
                }
                composer.updateRememberedValue(remembered);
            }

            // Kind must match the group opened above; endGroup closes it in both cases.
            if (kind == 0) {
                DashboardScreenKt.StreamCard(note, (ComposableAction) remembered, composer, 0);
            } else {
                NoteScreensKt.ActionButton(note, (ComposableAction) remembered, composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        UnitValue unit = UnitValue.INSTANCE;
        return unit;
    }
}
