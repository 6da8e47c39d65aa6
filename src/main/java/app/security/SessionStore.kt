/*
 * Keeps session data in EncryptedSharedPreferences, with keys encrypted by AES256-SIV and values
 * by AES256-GCM, under a master key built with the AES256-GCM scheme.
 */
package app.security

import android.content.Context
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class SessionStore(context: Context) {
    val prefs = EncryptedSharedPreferences.create(
        context,
        "meldanor_session",
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun saveCredentials(username: String, password: String) {
        // edit defaults to apply, so both strings are stored in one asynchronous write.
        prefs.edit {
            putString("saved_username", username)
            putString("saved_password", password)
        }
    }

    companion object

    /** Forgets the whole session: user, API key and saved credentials. */
    fun clear() = prefs.edit { clear() }
}
