// Stand-in for CameraX's supported surface combination as the stream-use-case check reads it
// (invented name camera.SurfaceCombinations; CameraX is not served): the camera's characteristics.
package camera

import android.hardware.camera2.CameraCharacteristics

class SurfaceCombinations(val characteristics: CameraCharacteristics)
