// Stand-in for CameraX's surface-output event listener (CameraX is not served) under the invented
// name outputs.OutputEventListener: which effect (kind 1 single, 2 dual) and target it is for.
package outputs

class OutputEventListener(@JvmField val kind: Int, @JvmField val effect: Any?, @JvmField val target: processing.OutputTarget)
