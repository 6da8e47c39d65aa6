// Stand-in for Crashlytics' CrashlyticsWorker continuations (Firebase is not served): d runs a
// task's runnable once the task before it is done; e hands a successful result on to the next step
// and a failure on as it is.
package com.google.firebase.crashlytics.internal.concurrency

import r8.j_2

object CrashlyticsWorker {
    @JvmStatic
    fun d(runnable: Runnable, task: r8.j_2): Any? {
        runnable.run()
        return j_2.forResult(null)
    }

    @JvmStatic
    fun e(next: r8.i, task: r8.j_2): Any? =
        if (task.isSuccessful) next.a(task.result) else j_2.forException(task.exception!!)
}
