// Stand-in for Play services' RPC reply continuation under an invented name: the resent request's
// task is the reply.
package messaging

import tasks.TaskContinuation
import tasks.TaskHandle

class ResultExtractor private constructor() : TaskContinuation {
    override fun then(task: TaskHandle): Any? = task

    companion object {
        @JvmField
        val instance = ResultExtractor()
    }
}
