// Stand-in for navigation-compose's predictive-back step under the obfuscated name b1.x1_2: seeks the
// transition state towards the entry by the gesture's progress.
package b1

class x1_2(private val progress: Float, private val state: d1_2, private val entry: Any?, completion: Any?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = state.v(progress, entry)
}
