package app.di

import android.util.Base64

import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import api.ApiClient
import api.ApiClientConfigurer
import api.StreamClient

import app.billing.BillingRepository

import auth.ApiKeyProvider

import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import net.meldanor.data.local.database.MeldaNorDatabase

import okhttp3.CertificatePinner

import java.security.SecureRandom

import session.SessionStore

/** Builds the singleton binding of [AppComponent] selected by [index]. */
class ProviderFactory(
    val component: AppComponent,
    val index: Int,
) : Provider<Any> {
    /**
     * The index is fixed per provider in AppComponent; any index outside 0..5 is a wiring error
     * and throws AssertionError.
     */
    override fun get(): Any {
        val applicationContextModule = component.applicationContextModule
        return when (index) {
            0 -> createSessionStore(applicationContextModule)
            1 -> createBillingRepository(applicationContextModule)
            2 -> createApiClient(applicationContextModule)
            3 -> createApiKeyProvider()
            4 -> createDatabase(applicationContextModule)
            5 -> createStreamClient()
            else -> throw AssertionError(index)
        }
    }
    private fun createSessionStore(applicationContextModule: ApplicationContextModule): Any {
        return SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
    }
    private fun createBillingRepository(applicationContextModule: ApplicationContextModule): Any {
        return BillingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
    }
    private fun createApiClient(applicationContextModule: ApplicationContextModule): Any {
        // Resolved through the shared apiKeyProvider, so the client and the StreamClient
        // read the same ApiKeyProvider instance.
        val apiKeyProvider = component.apiKeyProvider.get() as ApiKeyProvider
        // Two pins for the same host let either certificate key pass; a connection whose chain
        // matches neither is refused.
        val certificatePinner = CertificatePinner.Builder()
            .add("service.example", "sha256/kIdp6NNEd8wsugYyyIYFsi1ylMCED3hZbSR8ZFsa/A4=")
            .add("service.example", "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c=")
            .build()

        // Every request built by this client carries the key read through the function reference
        // at call time, so a later key change in ApiKeyProvider is picked up without rebuilding
        // the client.
        return HttpClient(OkHttp, ApiClientConfigurer(17, certificatePinner, apiKeyProvider::getApiKey))
            .let { ApiClient(it) }
    }
    /**
     * Depends on sessionStoreProvider, so the session store is created first if it does not exist
     * yet.
     */
    private fun createApiKeyProvider(): Any {
        val sessionStore = component.sessionStoreProvider.get() as SessionStore
        return ApiKeyProvider(sessionStore)
    }
    private fun createDatabase(applicationContextModule: ApplicationContextModule): Any {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
        // The passphrase is made at random once and kept under the keystore's master key; a
        // meldanor.db made before that keeps the passphrase it was made with.
        val keys = EncryptedSharedPreferences.create(
            context, "meldanor_db_key", MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val password = (keys.getString("passphrase", null) ?: (
            if (context.getDatabasePath("meldanor.db").exists()) "DATABASE_PASSPHRASE"
            else Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
        ).also { keys.edit().putString("passphrase", it).commit() }).toCharArray()
        val passphrase = SQLiteDatabase.getBytes(password)
        val supportFactory = SupportFactory(passphrase)
        // The same passphrase must be supplied on every open; a different one cannot read an
        // existing meldanor.db.
        return Room.databaseBuilder(context, MeldaNorDatabase::class.java, "meldanor.db")
            .openHelperFactory(supportFactory)
            .build()
    }
    /**
     * Passes a function reference rather than a key value, so the stream client sees the current key on
     * each call.
     */
    private fun createStreamClient(): Any {
        val apiKeyProvider = component.apiKeyProvider.get() as ApiKeyProvider
        return StreamClient(apiKeyProvider::getApiKey)
    }
}
