// Stand-in for CameraX's AsyncFunction under an invented name: turns a value into a future. One
// interface with i0.a_2.
package futures

typealias AsyncTransform = i0.a_2
