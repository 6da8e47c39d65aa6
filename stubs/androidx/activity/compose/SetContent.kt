// Stand-in for activity-compose: setContent runs the content in a Composition whose context is
// the activity, and disposes it when the activity is destroyed.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    // The view stays empty because the content draws nothing into it, unlike androidx, which hosts
    // it in a ComposeView.
    setContentView(FrameLayout(this))
    val composition = Composition(this, content)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) composition.dispose()
    })
    composition.compose()
}
