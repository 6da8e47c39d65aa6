// Stand-in for Crashlytics' remote-config listener (Firebase is not served): told of the remote
// config interop once it is there.
package com.google.firebase.crashlytics.internal

fun interface CrashlyticsRemoteConfigListener {
    fun onRemoteConfigAvailable(remoteConfig: Any?)
}
