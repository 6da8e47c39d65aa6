// Stand-in for Play services Tasks' Continuation under an invented name: then makes the next value
// (here the next task) from a finished task.
package tasks

fun interface TaskContinuation {
    fun then(task: TaskHandle): Any?
}
