// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its obfuscated name k_2:
// a sets the future's value, b its failure.
package androidx.concurrent.futures

/**
 * Has no setCancelled.
 */
interface k_2<T> {
    fun a(value: T): Boolean
    fun b(error: Throwable): Boolean
}
