// Stand-in for an androidx.activity runnable under the obfuscated name androidx.lifecycle.f0_2: kind
// 1 runs the draw executor's pending task (the next animation frame's work) and clears it.
package androidx.lifecycle

import app.view.DrawListenerExecutor

class f0_2(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        val executor = target as DrawListenerExecutor
        executor.pendingRunnable?.let {
            it.run()
            executor.pendingRunnable = null
        }
    }
}
