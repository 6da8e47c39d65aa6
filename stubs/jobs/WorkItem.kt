// Stand-in for a queued unit of work under the invented name jobs.WorkItem.
package jobs

fun interface WorkItem {
    fun run()
}
