// Stand-in for foundation's lazy-layout key cache (the key array of a window of items) under an
// invented name: items[i] is the key of item start + i, or null when not known.
package app.collection

class ItemCache(@JvmField val start: Int, @JvmField val items: Array<Any?>)
