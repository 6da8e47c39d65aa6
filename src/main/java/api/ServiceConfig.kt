package api

/**
 * Where the backend is and how requests name the account. The system property [BASE_URL_PROPERTY]
 * (the start and the tests set it to the stub server) replaces both hosts; unset, the API and the
 * streams keep their own hosts.
 */
object ServiceConfig {
    const val BASE_URL_PROPERTY = "meldanor.baseUrl"

    /** The header that carries the stored API key on every API request. */
    const val API_KEY_HEADER = "X-Api-Key"

    /**
     * The property is read on every access, so setting it later still applies, and one value
     * serves both hosts.
     */
    val apiUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://service.example"

    val streamUrl: String get() = System.getProperty(BASE_URL_PROPERTY) ?: "https://stream-service.example"
}
