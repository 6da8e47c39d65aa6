// Stand-in for foundation's prioritised prefetch request under an invented name (1 urgent, 0 not).
package prefetch

class PriorityRequest(val priority: Int, val request: PrefetchRequest)
