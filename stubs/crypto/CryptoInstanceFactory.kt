// Stand-in for Tink's EngineWrapper under an invented name: makes a JCA engine object for an
// algorithm, from the given provider or else the platform's.
package crypto

import java.security.Provider

interface CryptoInstanceFactory {
    fun getInstance(algorithm: String, provider: Provider?): Any
}
