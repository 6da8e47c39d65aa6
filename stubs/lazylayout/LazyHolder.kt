// Stand-in for foundation's lazy-layout item provider for one content under an invented name.
package lazylayout

class LazyHolder(val provider: Provider, val entry: Entry2, val cache: Cache, val slot: Any?)
