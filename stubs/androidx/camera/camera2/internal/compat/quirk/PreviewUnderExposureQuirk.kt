// Stand-in for CameraX's preview under-exposure quirk (CameraX is not served).
package androidx.camera.camera2.internal.compat.quirk

class PreviewUnderExposureQuirk
