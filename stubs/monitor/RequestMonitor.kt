// Stand-in for CameraX's camera2 request monitor (invented name monitor.RequestMonitor): the
// requests still pending.
package monitor

class RequestMonitor {
    val pendingRequests = ArrayList<Any?>()
}
