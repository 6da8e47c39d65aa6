/*
 * Forwards each state change to one of four handlers, chosen by the kind given at construction.
 * The target must have the type that kind expects, or the cast in onStateChanged throws
 * ClassCastException. Kind 0 passes the event to a ComposableBuilder. Kind 1 calls d0_2.z for a
 * MainViewModel, but only on ON_RESUME. Kind 2 copies event.a() into a BackStackHolder and its
 * entries. Any other kind sets an ActiveTracker flag on ON_START and clears it on ON_STOP; other
 * events leave it unchanged.
 */
package app.ui4;

import androidx.lifecycle.n_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import app.camera.TaskContinuation;
import app.notes.ui.MainViewModel;
import ea.ComposableBuilder;
import m6.BackStackEntry;
import p6.BackStackHolder;
import p6.NavArguments;
import q9.l_2;
import qa.d0_2;
import y6.ActiveTracker;

public final class LifecycleDispatcher implements r_2 {
    // Selects how the target reacts to lifecycle events.
    public final int kind;
    /**
     * Cast by kind: ComposableBuilder, MainViewModel, BackStackHolder or ActiveTracker.
     */
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(t_2 source, n_2 event) {
        switch (kind) {
            case 0 -> ((ComposableBuilder) target).invoke(event);
            case 1 -> {
                MainViewModel vm = (MainViewModel) target;
                if (event == n_2.ON_RESUME) {
                    d0_2.z(p0_2.g(vm), null, new TaskContinuation(vm, null, 17), 3);
                }
            }
            case 2 -> {
                BackStackHolder holder = (BackStackHolder) target;
                holder.state = event.a();

                // With no current entry, only holder.state is updated and no entry is refreshed.
                if (holder.current != null) {
                    for (BackStackEntry entry : l_2.S0(holder.entries)) {
                        NavArguments navArgs = entry.arguments;
                        navArgs.lifecycleRegistry.hostLifecycleState = event.a();
                        navArgs.hostLifecycleState = event.a();
                        navArgs.refresh();
                    }
                }
            }
            default -> {
                ActiveTracker tracker = (ActiveTracker) target;
                if (event == n_2.ON_START) {
                    tracker.active = true;
                } else if (event == n_2.ON_STOP) {
                    tracker.active = false;
                }
            }
        }
    }
}
