// Stand-in for CameraX's lens information under an invented name: which way the lens faces.
package camera

class LensInfo(val lensFacing: Int)
