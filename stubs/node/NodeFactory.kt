// Stand-in for the layout node's constructor reference under the invented name node.NodeFactory.
package node

class NodeFactory
