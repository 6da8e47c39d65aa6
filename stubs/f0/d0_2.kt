// Stand-in for CameraX's CameraInternal under the obfuscated name f0.d0_2 (CameraX is not served):
// a() releases the camera and gives the future of that release.
package f0

interface d0_2 {
    fun a(): s8.a_2
}
