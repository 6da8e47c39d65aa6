// Stand-in for androidx.activity.compose's BackHandler and PredictiveBackHandler: while enabled,
// a back press on the composition's activity runs onBack (the predictive form gets an empty flow
// of progress events and runs in the composition's scope).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

private class BackCallback(enabled: Boolean, var onBack: () -> Unit) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBack()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Outside a ComponentActivity this stub registers nothing, unlike androidx, which throws when
    // no dispatcher owner is provided.
    val activity = currentComposer.context as? ComponentActivity ?: return
    val callback = remember { BackCallback(enabled, onBack) }
    callback.isEnabled = enabled
    callback.onBack = onBack
    DisposableEffect(activity) {
        activity.onBackPressedDispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}

@Composable
fun PredictiveBackHandler(enabled: Boolean = true, onBack: suspend (progress: Flow<Any?>) -> Unit) {
    val scope = currentComposer.scope
    BackHandler(enabled) { scope.launch { onBack(emptyFlow()) } }
}
