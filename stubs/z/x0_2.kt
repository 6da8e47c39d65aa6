// CameraX's ImageProxy under the obfuscated name z.x0_2.
package z

typealias x0_2 = androidx.camera.core.ImageProxy
