// Stand-in for Firebase's inject Deferred (Firebase is not served): a value that may come later;
// each handler gets its provider once it is there.
package com.google.firebase.inject

interface Deferred<T> {
    fun whenAvailable(handler: DeferredHandler<T>)

    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>)
    }
}
