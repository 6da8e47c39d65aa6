// Stand-in for CameraX's SurfaceRequest.Result under an invented name: what became of a provided
// surface (code 3: it was provided twice).
package surface

class SurfaceResult(val code: Int)
