// Stand-in for a held permit under an invented name: release gives it back.
package tracking

class Tracker(private val semaphore: java.util.concurrent.Semaphore) {
    fun release() = semaphore.release()
}
