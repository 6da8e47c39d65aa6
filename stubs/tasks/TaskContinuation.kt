// Stand-in for Play services Tasks' Continuation under an invented name: makes the next value (here
// the next task) from a finished task. The merged code implements it under two method names, one
// for each of its two names of a task; each implementation gives the one it is called through.
package tasks

interface TaskContinuation {
    fun then(task: TaskHandle): Any? = throw UnsupportedOperationException("then")

    fun processBroadcast(task: Task): Any? = throw UnsupportedOperationException("processBroadcast")
}
