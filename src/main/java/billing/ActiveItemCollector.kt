/*
 * Runs one of two suspend routines on a q3.m0_2 scope, picked by kind: 0 keeps a
 * CurrentItemHolder's id and index in step with pressed entries and exits once none remain, while
 * any other value calls an ItemCallback when g returns a non-null frame.
 */
package billing

import callbacks.ItemCallback
import app.compose.b
import app.compose.g

class ActiveItemCollector(private val source: Any, val kind: Int) : suspend (q3.m0_2) -> Unit {
    override suspend fun invoke(scope: q3.m0_2) {
        if (kind == 0) {
            // Follows one pressed pointer, switching to another while any pointer stays down
            val selectedItem = source as CurrentItemHolder
            val down = scope.b()
            selectedItem.id = down.a
            selectedItem.index = down.c
            while (true) {
                val event = scope.e(q3.n_2.Main)
                val pressed = event.a.filter { it.d }

                // Keeps the entry whose id matches the current one, so the selection sticks;
                // otherwise it takes the last pressed entry. For example, with ids [3, 5] and
                // current id 7, it picks 5.
                val foundItem = pressed.firstOrNull { it.a == selectedItem.id } ?: pressed.lastOrNull()
                if (foundItem != null) {
                    selectedItem.id = foundItem.a
                    selectedItem.index = foundItem.c
                }
                if (pressed.isEmpty()) {
                    selectedItem.id = q3.u_2(-1L)
                    return
                }
            }
        } else {
            // Invokes the callback once the press ends with an up event
            val callback = source as ItemCallback
            scope.b()
            val frame = scope.g(q3.n_2.Initial)
            if (frame != null) {
                callback.invoke()
            }
        }
    }
}
