// Stand-in for a Compose foundation counter state under the invented name foundation.CountState.
package foundation

class CountState(var count: Int)
