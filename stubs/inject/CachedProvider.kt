// Stand-in for Dagger's DoubleCheck.provider under an invented name.
package inject

object CachedProvider {
    @JvmStatic
    fun <T> of(provider: ValueProvider<T>): ValueProvider<T> = provider as? k9.a_2<T> ?: k9.a_2(provider)
}
