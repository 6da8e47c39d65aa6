// Stand-in for Dagger's DoubleCheck under an obfuscated name: a provider that asks its delegate
// once and then keeps the value.
package k9

import inject.ValueProvider

class a_2<T>(private var delegate: javax.inject.Provider<T>?) : c_2<T>, ValueProvider<T> {
    @Volatile
    private var value: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        if (value === UNSET) synchronized(this) {
            if (value === UNSET) {
                value = delegate!!.get()
                delegate = null
            }
        }
        return value as T
    }

    companion object {
        private val UNSET = Any()

        @JvmStatic
        fun <T> a(provider: c_2<T>): c_2<T> = provider as? a_2<T> ?: a_2(provider)
    }
}
