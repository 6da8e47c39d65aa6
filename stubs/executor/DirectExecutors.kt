// Stand-in for CameraX's CameraXExecutors.directExecutor under the invented name
// executor.DirectExecutors: runs each task on the calling thread.
package executor

import java.util.concurrent.Executor

object DirectExecutors {
    @JvmStatic fun directExecutor(): Executor = Executor { it.run() }
}
