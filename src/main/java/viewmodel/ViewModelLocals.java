/*
 * Finds the ViewModelStoreOwner for the current composition. An owner provided through
 * LocalViewModelStoreOwner is used first; otherwise it uses the owner attached to the View
 * consumed from AndroidCompositionLocals_androidKt.f. Each branch opens its own replace group with
 * a distinct key.
 */
package viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import io.ktor.http.b_2;

import runtime.Composer;
import runtime.CompositionLocalKey;

public abstract class ViewModelLocals {
    public static final CompositionLocalKey LocalViewModelStoreOwner;

    static {
        LocalViewModelStoreOwner = new CompositionLocalKey(new b_2(5));
    }

    public static ViewModelStoreOwner rememberViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner owner;

        ViewModelStoreOwner existing = (ViewModelStoreOwner) composer.consume(LocalViewModelStoreOwner);
        if (existing == null) {
            // No owner provided: fall back to the one attached to the current view
            composer.startReplaceGroup(1260197608);
            View composeView =
                    (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            // ViewTreeViewModelStoreOwner.get returns null when no owner is set on the view tree,
            // and that null is passed back to the caller.
            owner = ViewTreeViewModelStoreOwner.get(composeView);
        } else {
            composer.startReplaceGroup(1260196492);
            owner = existing;
        }

        // One endGroup closes whichever group the branch opened, keeping starts and ends paired.
        composer.endGroup(false);
        return owner;
    }
}
