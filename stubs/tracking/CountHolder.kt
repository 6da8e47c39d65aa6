// Stand-in for a Compose runtime holder of a pending-work counter under the invented name
// tracking.CountHolder.
package tracking

class CountHolder(@JvmField val counter: Any)
