// Stand-in for Crashlytics' Utils (Firebase is not served): a is the continuation that counts a
// latch down once a task is done.
package com.google.firebase.crashlytics.internal.common

import java.util.concurrent.CountDownLatch

object Utils {
    @JvmStatic
    fun a(latch: CountDownLatch, task: r8.j_2): Any? {
        latch.countDown()
        return null
    }
}
