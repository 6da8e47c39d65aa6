// Stand-in for navigation-compose's predictive-back step under the obfuscated name b1.x1_2: seeks the
// transition state towards the entry by the gesture's progress.
package b1

import kotlinx.coroutines.CoroutineScope

class x1_2(private val progress: Float, private val state: d1_2, private val entry: Any?, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.v(progress, entry)
}
