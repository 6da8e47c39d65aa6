// Stand-in for emoji2's metadata load callback (invented name callbacks.LoadCallback).
package callbacks

interface LoadCallback {
    fun onFailed(error: Throwable?)
}
