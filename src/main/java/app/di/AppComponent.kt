/*
 * Holds the app-wide singletons, and the factory methods and child builders that draw on them. Six
 * providers each wrap a ProviderFactory index in DoubleCheck, so every object is built on its
 * first get() and then cached. Providers reach each other through this component, so the first
 * get() on apiClientProvider builds ApiKeyProvider and then SessionStore. createAuthRepository and
 * createRepository assemble new objects from these cached instances.
 */
package app.di

import api.ApiClient

import components.ComponentBuilder

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule

import java.util.Collections

import net.meldanor.data.local.database.MeldaNorDatabase

import repository.Repository

import session.SessionStore

import worker.AuthRepository

class AppComponent(
    val applicationContextModule: ApplicationContextModule,
) : BaseSingletonComponent() {
    /**
     * The retained and service builders receive this reference as their root.
     */
    val rootComponent: AppComponent = this

    /**
     * Each provider is wrapped by DoubleCheck.provider, and the index passed to ProviderFactory selects which
     * object it builds; indices must match the when branches there.
     */
    @JvmField
    val sessionStoreProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 0))

    /**
     * Index 2 builds the ApiClient. Nothing is built while these fields are declared, so their
     * order does not have to follow the indices.
     */
    @JvmField
    val apiClientProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 2))

    @JvmField
    val billingRepositoryProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 1))

    @JvmField
    val apiKeyProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 3))

    @JvmField
    val databaseProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 4))

    @JvmField
    val streamClientProvider: Provider<Any> = DoubleCheck.provider(ProviderFactory(this, 5))

    /**
     * Both fields are assigned after construction, so the auth repository is only complete once
     * this returns.
     */
    fun createAuthRepository(): AuthRepository {
        // Both get() calls return the cached instances, so every AuthRepository shares one
        // ApiClient and one SessionStore.
        val apiClient = apiClientProvider.get() as ApiClient
        val sessionStore = sessionStoreProvider.get() as SessionStore

        return AuthRepository().also {
            it.apiClient = apiClient
            it.sessionStore = sessionStore
        }
    }

    fun createRepository(): Repository {
        val apiClient = apiClientProvider.get() as ApiClient
        val database = databaseProvider.get() as MeldaNorDatabase
        val noteHistoryDao = database.noteHistoryDao()
        // Throws if the database returns a null DAO, so Repository never gets a null
        // noteHistoryDao.
        Preconditions.checkNotNullFromProvides(noteHistoryDao)

        return Repository(apiClient, noteHistoryDao)
    }

    override fun retainedComponentBuilder(
    ): ActivityRetainedComponentBuilder {
        return ComponentBuilder(rootComponent, 16)
    }

    override fun serviceComponentBuilder(
    ): ServiceComponentBuilder {
        return ComponentBuilder(rootComponent, 17)
    }

    /**
     * Supplies no flag value at all, as an empty set rather than a set holding false.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = Collections.emptySet()
}
