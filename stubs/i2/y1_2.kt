// Stand-in for a Recomposer run block under the obfuscated name i2.y1_2: the recomposer it runs.
package i2

class y1_2(@JvmField val runner: z1_2, @JvmField val continuation: Any?) {
    /** Runs the recomposer with the frame clock. */
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope, clock: f): Any? = runner.run()
}
