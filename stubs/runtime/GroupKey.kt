// Stand-in for Compose's movable-content key (invented name): the key a group was composed under.
package runtime

data class GroupKey(val key: Any?)
