// Stand-in for compose.ui's LayoutCoordinates as a bring-into-view request names them, under an
// invented name.
package node

class Frame
