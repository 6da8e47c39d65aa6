// Stand-in for CameraX's AsyncFunction under an invented name: turns a value into a future.
package futures

interface AsyncTransform {
    fun apply(input: Any?): listenable.PendingResult
}
