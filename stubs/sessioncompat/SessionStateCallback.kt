// Stand-in for CameraX's capture session state callback (invented name
// sessioncompat.SessionStateCallback): hands calls on to the platform callback it wraps.
package sessioncompat

import android.hardware.camera2.CameraCaptureSession

class SessionStateCallback(val delegate: CameraCaptureSession.StateCallback)
