// Stand-in for compose.ui's LayoutCoordinates as a node's own coordinates, under the obfuscated
// name w3.d1_2.
package w3

interface d1_2
