// Stand-in for view-model launch blocks under the obfuscated name a1.c0_2 (one class, several bodies
// by kind): kind 18 submits a form's text and extra value.
package a1

import kotlinx.coroutines.CoroutineScope

class c0_2(@JvmField val target: Any?, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> (target as form.FormViewModel).submit(first as String, second as String?)
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
