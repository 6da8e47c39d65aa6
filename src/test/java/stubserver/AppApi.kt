package stubserver

import api.ApiClient
import api.ApiSuccess
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import api.ApiClientConfigurer
import net.meldanor.core.network.dto.LoginRequest
import net.meldanor.core.network.dto.RegisterRequest
import okhttp3.CertificatePinner
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An [ApiClient] built as app/di/ProviderFactory builds it, with the key the app would have stored. */
class AppApi {
    var apiKey: String? = null
    private val pinner = CertificatePinner.Builder()
        .add("service.example", "sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=")
        .add("service.example", "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c=")
        .build()
    /**
     * The key is read through a lambda over apiKey, so a key set after the client is built is seen
     * each time the lambda runs.
     */
    val client = ApiClient(HttpClient(OkHttp, ApiClientConfigurer(17, pinner) { apiKey }))

    companion object {
        /** Registers [username], logs in with the issued password and keeps the account's API key. */
        suspend fun signUp(username: String): AppApi = AppApi().apply {
            // The server issues the password at registration.
            val password = (client.register(RegisterRequest(username)) as ApiSuccess).data.password
            // check throws if the login fails, so the API key is only read for a signed-in client.
            check(client.login(LoginRequest(username, password)) is ApiSuccess)
            apiKey = (client.getAccount() as ApiSuccess).data.apiKey
        }
    }
}

/** A test against a fresh stub server that the app's settings point at. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class ServerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which is closed
     * after it.
     */
    val server = StubServer.startForApp()

    @After
    fun stopServer() = server.close()
}
