// Stand-in for a CameraX listener under its obfuscated name (CameraX is not served): the surface
// result listener of kind 3, holding the completer it settles.
package e0

class d_2(val kind: Int, val completer: Any?)
