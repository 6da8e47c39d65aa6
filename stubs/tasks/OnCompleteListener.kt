// Stand-in for Play services' OnCompleteListener (invented name): told when a task completes.
package tasks

interface OnCompleteListener {
    fun onComplete(task: Task)
}
