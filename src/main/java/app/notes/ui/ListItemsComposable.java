/*
 * Lazy list item body shared by two NoteMeta lists, which kind tells apart. Kind 0 uses one
 * replace group key, builds ItemClickAction kind 0 and draws DashboardScreenKt.StreamCard. Any
 * other kind uses a second key, ItemClickAction kind 1 and NoteScreensKt.ActionButton. Change bits
 * for the scope and index are filled in the same way as in ItemsComposable before the composer
 * decides whether to draw or skip.
 */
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

public final class ListItemsComposable implements ComposableItemBlock {
    public final List items;
    public final ComposableBuilder onSelect;
    public final int kind;

    public ListItemsComposable(List items, ComposableBuilder onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        int dirty = ((Number) changedArg).intValue();
        ItemScope scope = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            NoteMeta note = (NoteMeta) this.items.get(index);
            // Separate group keys keep the remembered slots of the two variants apart.
            if (kind == 0) {
                composer.startReplaceGroup(1052577728);
            } else {
                composer.startReplaceGroup(1850862577);
            }
            ComposableBuilder composableBuilder = this.onSelect;
            // Only the callback and the note are compared here, since this block holds no view
            // model.
            boolean changed = composer.changed(composableBuilder) | composer.changedInstance(note);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when either comparison reports a change or the slot is still
            // empty, then stored for the next pass.
            if (changed || remembered == ComposerEmpty.VALUE) {
                if (kind == 0) {
                    remembered = new ItemClickAction(composableBuilder, note, 0);
                } else {
                    remembered = new ItemClickAction(composableBuilder, note, 1);
                }
                composer.updateRememberedValue(remembered);
            }

            if (kind == 0) {
                DashboardScreenKt.StreamCard(note, (ComposableAction) remembered, composer, 0);
            } else {
                NoteScreensKt.ActionButton(note, (ComposableAction) remembered, composer, 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
