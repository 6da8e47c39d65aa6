// Stand-in for a work processor under the invented name pipeline.Processor: submit runs the item
// now, or queues it when [deferred].
package pipeline

class Processor {
    val queued = ArrayList<jobs.WorkItem>()

    fun submit(item: jobs.WorkItem, deferred: Boolean) {
        if (deferred) queued.add(item) else item.run()
    }
}
