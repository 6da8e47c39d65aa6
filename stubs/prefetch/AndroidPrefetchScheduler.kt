// Stand-in for foundation's AndroidPrefetchScheduler under an invented name: queued requests run
// when the view next runs the scheduler (urgent ones first); frameScheduled says a run is posted.
package prefetch

import android.view.View

class AndroidPrefetchScheduler(val view: View) : PrefetchScheduler, Runnable {
    val requests = ArrayList<PriorityRequest>()
    var frameScheduled = false
    val done = ArrayList<PrefetchRequest>()

    override fun schedule(request: PrefetchRequest) {
        requests.add(PriorityRequest(0, request))
        if (!frameScheduled) {
            frameScheduled = true
            view.post(this)
        }
    }

    override fun run() {
        frameScheduled = false
        // Requests are only recorded in done, while foundation would run each prefetch.
        requests.sortedByDescending { it.priority }.forEach { if (!it.request.cancelled) done.add(it.request) }
        requests.clear()
    }
}
