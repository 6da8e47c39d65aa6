// Stand-in for Compose runtime's composition trace under an invented name: its items.
package tracing

class Result2(val items: List<Item2>)
