// Stand-in for Firebase Crashlytics' worker thread checks (Firebase is not served): each of the
// companion's values is the name of the thread the check runs on.
package com.google.firebase.crashlytics.internal.concurrency

class CrashlyticsWorkers {
    companion object {
        fun a(): String = Thread.currentThread().name
        fun b(): String = Thread.currentThread().name
        fun c(): String = Thread.currentThread().name
    }
}
