// Stand-in for Compose's slot-table node wrapper (invented name slots.NodeHolder): the wrapped node.
package slots

class NodeHolder(val value: Any?)
