// Stand-in for Dagger's Provider under an invented name.
package inject

interface ValueProvider<T> : javax.inject.Provider<T>
