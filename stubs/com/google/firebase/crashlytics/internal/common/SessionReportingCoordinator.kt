// Stand-in for Crashlytics' SessionReportingCoordinator (Firebase is not served): b is the
// continuation that says whether a report send succeeded, counting the reports sent.
package com.google.firebase.crashlytics.internal.common

class SessionReportingCoordinator {
    var reportsSent = 0

    companion object {
        @JvmStatic
        fun b(coordinator: SessionReportingCoordinator, task: r8.j_2): Boolean {
            if (task.isSuccessful) coordinator.reportsSent++
            return task.isSuccessful
        }
    }
}
