// Stand-in for CameraX runnables under the obfuscated name app.view.p_2 (one class, several bodies
// by kind): 5 a camera's release finished (the repository completes its shutdown once none is
// left), 20 a session-config update is done, 25 the camera availability is fetched.
package app.view

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class p_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            5 -> {
                val repository = first as f0.j0_2
                synchronized(repository.a) {
                    repository.c.remove(second)
                    if (repository.c.isEmpty()) {
                        repository.e?.set(null)
                        repository.e = null
                        repository.d = null
                    }
                }
            }

            20 -> (second as Completer<Any?>).set(null)
            25 -> (second as Completer<Any?>).set((first as app.compose.l1_2).value)
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
