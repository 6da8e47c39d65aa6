// Stand-in for Crashlytics' native component proxy (Firebase is not served): b keeps the native
// component's provider once it is there.
package com.google.firebase.crashlytics.internal

import com.google.firebase.inject.Provider

class CrashlyticsNativeComponentDeferredProxy {
    @Volatile
    var component: Provider<Any?>? = null

    companion object {
        @JvmStatic
        fun b(proxy: CrashlyticsNativeComponentDeferredProxy, provider: Provider<Any?>) {
            proxy.component = provider
        }
    }
}
