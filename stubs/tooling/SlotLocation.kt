// Stand-in for Compose tooling's place of a value (invented name): a group, and the slot in it
// (null for the group's node).
package tooling

data class SlotLocation(val group: Int, val slot: Int?)
