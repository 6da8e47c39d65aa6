/*
 * Composable content block that draws one NoteMeta with its click action. invoke casts the untyped
 * composer argument and forwards it, with flags from updateChangedFlags(1), to a card or a button
 * chosen by kind.
 */
package app.notes.ui;

import base.UnitValue;
import functions.ComposableAction;
import functions.ComposableCallback;
import account.NoteMeta;
import runtime.Composer;
import runtime.ComposerStateReader;

public final class ContentLambda implements ComposableCallback {
    public final NoteMeta item;
    public final ComposableAction action;
    public final int kind;

    public ContentLambda(NoteMeta item, ComposableAction onItemClick, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.action = onItemClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int flags = ComposerStateReader.updateChangedFlags(1);
        // Only kind 0 gives the dashboard stream card; every other value, not just 1, gives the
        // action button.
        if (this.kind == 0) {
            DashboardScreenKt.StreamCard(item, action, (Composer) composer, flags);
        } else {
            NoteScreensKt.ActionButton(item, action, (Composer) composer, flags);
        }
        return UnitValue.INSTANCE;
    }
}
