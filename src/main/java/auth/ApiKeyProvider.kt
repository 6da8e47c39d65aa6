package auth

import session.SessionStore

/** Hands the API client and the stream client the API key that login stored. */
class ApiKeyProvider(private val sessionStore: SessionStore) {
    /** The key saved at the last login, or null when no one is logged in. */
    fun getApiKey(): String? = sessionStore.prefs.getString("api_key", null)
}
