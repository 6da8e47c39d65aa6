// Stand-in for Firebase Crashlytics' core (Firebase is not served; no network): keeps the
// non-fatal errors it is given, each with its custom keys.
package com.google.firebase.crashlytics.internal.common

class CrashlyticsCore {
    val nonFatals = ArrayList<Pair<Throwable, Map<*, *>>>()

    companion object {
        /** Records error with keys as a non-fatal of core. */
        @JvmStatic
        fun i(core: CrashlyticsCore, error: Throwable, keys: Map<*, *>) {
            core.nonFatals.add(error to keys)
        }
    }
}
