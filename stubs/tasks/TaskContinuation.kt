// Stand-in for Play services' Continuation under the invented name tasks.TaskContinuation.
package tasks

fun interface TaskContinuation {
    fun processBroadcast(task: Task): Any?
}
