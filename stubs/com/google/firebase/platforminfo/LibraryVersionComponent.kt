// Stand-in for Firebase's LibraryVersionComponent (Firebase is not served): its version extractor
// reads a library version from a context.
package com.google.firebase.platforminfo

class LibraryVersionComponent {
    fun interface VersionExtractor<T> {
        fun extract(context: T): String
    }
}
