// kotlinx.coroutines' CancellableContinuation under the invented name app.coroutine.CancellableCont.
package app.coroutine

typealias CancellableCont = kotlinx.coroutines.CancellableContinuation<Any?>
