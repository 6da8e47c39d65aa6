// Stand-in for a cancellable handle (invented name runtime.Cancellable).
package runtime

interface Cancellable {
    fun cancel()
}
