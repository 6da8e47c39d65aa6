// Stand-in for Crashlytics' remote-config proxy (Firebase is not served): a hands the remote config
// to the listener once its provider is there.
package com.google.firebase.crashlytics.internal

import com.google.firebase.inject.Provider

object RemoteConfigDeferredProxy {
    @JvmStatic
    fun a(listener: CrashlyticsRemoteConfigListener, provider: Provider<Any?>) = listener.onRemoteConfigAvailable(provider.get())
}
