// Stand-in for Play services' immediate executor under an invented name: runs each task on the
// calling thread.
package messaging

import java.util.concurrent.Executor

class ImmediateExecutor private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val instance = ImmediateExecutor()
    }
}
