// Stand-in for CameraX's surface configuration (invented name; CameraX is not served): the stream
// use case the surface asks for.
package cameraimpl

class SurfaceConfiguration(val streamUseCase: StreamUseCase) {
    /** A CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES value. */
    class StreamUseCase(val value: Long)
}
