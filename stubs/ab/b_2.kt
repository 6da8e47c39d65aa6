// Stand-in for a kotlinx.coroutines Mutex waiter under the obfuscated name ab.b_2: the continuation
// that waits for the lock.
package ab

class b_2(val continuation: kotlin.coroutines.Continuation<Unit>)
