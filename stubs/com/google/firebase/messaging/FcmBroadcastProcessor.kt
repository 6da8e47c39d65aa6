// Stand-in for FCM's broadcast processor continuations (Firebase is not served): c answers the
// finished task's result code, d hands the task on.
package com.google.firebase.messaging

import tasks.Task

object FcmBroadcastProcessor {
    @JvmStatic fun c(task: Task): Any? = task.result

    @JvmStatic fun d(task: Task): Any? = task
}
