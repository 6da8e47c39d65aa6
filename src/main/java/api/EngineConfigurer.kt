package api

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

class EngineConfigurer(
    private val pinner: CertificatePinner,
    private val kind: Int,
) : (Any) -> Unit {
    // Kind 0 configures the engine, any other kind the client builder
    override operator fun invoke(config: Any) {
        when (kind) {
            // The engine step wraps a kind-1 configurer that sets the pinner on the client
            // builder.
            0 -> (config as OkHttpConfig).config(EngineConfigurer(pinner, 1))
            else -> (config as OkHttpClient.Builder).certificatePinner(pinner)
        }
    }
}
