// Stand-in for Firebase's inject Provider (Firebase is not served): hands out a value.
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}
