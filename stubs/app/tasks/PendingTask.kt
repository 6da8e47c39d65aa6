// Stand-in for Play services Tasks' Task, once complete, under a third invented name: its result, or
// its exception, or that it was cancelled.
package app.tasks

class PendingTask(val result: Any?, val exception: Exception?, val isCanceled: Boolean)
