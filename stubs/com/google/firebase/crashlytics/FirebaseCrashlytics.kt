// Stand-in for Firebase Crashlytics' entry point (Firebase is not served): a records a non-fatal
// exception with the core stand-in.
package com.google.firebase.crashlytics

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore

object FirebaseCrashlytics {
    @JvmField val core = CrashlyticsCore()

    @JvmStatic fun a(error: Throwable) = CrashlyticsCore.i(core, error, emptyMap<Any, Any>())
}
