// Stand-in for Play services Tasks' OnCompleteListener under an invented name.
package app.tasks

interface TaskCompleteListener {
    fun onComplete(task: PendingTask)
}
