// Stand-in for GMS Tasks' Task under the obfuscated name r8.j_2 (the app's build has no GMS Tasks):
// a finished task with its result or the exception it failed with.
package r8

class j_2(val result: Any?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    companion object {
        @JvmStatic
        fun forResult(result: Any?) = j_2(result, null)

        @JvmStatic
        fun forException(exception: Exception) = j_2(null, exception)
    }
}
