// Stand-in for Dagger's Provider under an obfuscated name: something that gives a value.
package k9

interface c_2<T> : javax.inject.Provider<T>
