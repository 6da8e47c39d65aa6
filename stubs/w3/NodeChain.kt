// Stand-in for compose.ui's NodeChain (a layout node's modifier nodes) under an invented name: g is
// the head of the chain, d the outer coordinator.
package w3

class NodeChain(@JvmField var g: Any?, @JvmField val d: s_2)
