// Stands in for the obfuscated holder of shared static helpers z.c_2.
package z

object c_2 {
    /** activity-compose's PredictiveBackHandler in compiled form; onBack is the suspend block. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(enabled: Boolean, onBack: ea.e_2, composer: Any?, changed: Int) =
        androidx.activity.compose.PredictiveBackHandler(enabled, onBack as suspend (kotlinx.coroutines.flow.Flow<Any?>) -> Unit)
}
