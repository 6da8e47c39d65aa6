// Stand-in for Compose tooling's path to a value (invented name): its place, then its ancestors'.
package tooling

class SlotPath(val entries: List<SlotLocation>)
