// Stand-in for a Firebase task under an obfuscated name (Firebase is not served): its three
// arguments and its kind.
package com.google.firebase.crashlytics.internal.concurrency

class a_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int)
