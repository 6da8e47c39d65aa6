// Stand-in for Compose's StaticProvidableCompositionLocal under the invented name
// runtime.StaticLocalKey (every local is read afresh each pass here, static or not).
package runtime

class StaticLocalKey<T>(defaultFactory: () -> T) : LocalKey<T>(defaultFactory)
