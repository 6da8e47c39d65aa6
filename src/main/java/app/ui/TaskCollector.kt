package app.ui

import androidx.compose.runtime.MutableState
import app.account.AccountSessionViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors: kind 1 shows each interaction on its node, kind 4 keeps the interactions in
 * progress (a release, cancel or exit ends the one it names) and shows the latest, kind 5 reloads
 * the account settings with the screen's activity on each event.
 */
class TaskCollector(val kind: Int, val first: Any?, val second: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> (first as e2.a_2).current = value as g1.h_2
            // The shown value is the newest interaction still in progress, or null once none
            // remain.
            4 -> {
                // Removal matches by value.a, and removing an item not in the list leaves the list
                // unchanged.
                val inProgress = first as MutableList<Any?>
                when (value) {
                    is g1.l_2 -> inProgress.remove(value.a)
                    is g1.j_2 -> inProgress.remove(value.a)
                    is g1.g_2 -> inProgress.remove(value.a)
                    is g1.e_2 -> inProgress.remove(value.a)
                    else -> inProgress.add(value)
                }
                (second as MutableState<Any?>).value = inProgress.lastOrNull()
            }
            else -> (second as AccountSessionViewModel).refresh(first as androidx.fragment.app.FragmentActivity)
        }
    }
}
