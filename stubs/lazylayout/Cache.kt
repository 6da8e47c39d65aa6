// Stand-in for foundation's lazy-layout key cache under a second invented name.
package lazylayout

class Cache(val keys: Map<Int, Any?>)
