package api

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer(
    private val kind: Int,
) : (Any?) -> Unit {
    // Only kind 0 changes its argument; the other kinds do nothing
    override operator fun invoke(builder: Any?) {
        when (kind) {
            // Sends properties equal to their default too, and skips keys the target class lacks.
            0 -> (builder as JsonBuilder).apply {
                encodeDefaults = true
                ignoreUnknownKeys = true
            }
            1 -> {}
            else -> {}
        }
    }
}
