package api

import app.navigation.routes.RouteConfigurator
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import okhttp3.CertificatePinner

/**
 * Client setup callbacks selected by [kind]. Kind 17 configures the app's API client: the pinned
 * OkHttp engine, JSON bodies, cookies kept in memory, and on every request the base URL from
 * [ServiceConfig] and the API key that [getApiKey] gives at that moment.
 */
class ApiClientConfigurer(
    private val kind: Int,
    private val pinner: CertificatePinner,
    private val getApiKey: () -> String?,
) : (HttpClientConfig<OkHttpConfig>) -> Unit {
    /**
     * The casts are unchecked, so kinds 29 and 28 must build configs of exactly these plugins'
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: HttpClientConfig<OkHttpConfig>) {
        // Any other kind leaves the config untouched.
        when (kind) {
            17 -> config.apply {
                engine(EngineConfigurer(pinner, 0))
                install(ContentNegotiation, RouteConfigurator(29) as ContentNegotiationConfig.() -> Unit)
                install(HttpCookies, RouteConfigurator(28) as HttpCookies.Config.() -> Unit)
                // defaultRequest runs for every request, so the key is read fresh each time. A
                // login or logout takes effect without rebuilding the client.
                defaultRequest {
                    url(ServiceConfig.apiUrl)
                    contentType(ContentType.Application.Json)
                    // Without a key, the header is left off entirely.
                    getApiKey()?.let { header(ServiceConfig.API_KEY_HEADER, it) }
                }
            }
        }
    }
}
