// Stand-in for Room's InvalidationTracker refresh (invented name): loading the changed tables runs
// the tracker's refresh.
package app.coroutine

class ChangeTracker(private val refresh: suspend () -> Unit) {
    companion object {
        suspend fun loadChanges(tracker: ChangeTracker) = tracker.refresh()
    }
}
