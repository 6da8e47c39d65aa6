// Stand-in for CameraX's sequential executor under the invented name serial.SerialRunner.
package serial

fun interface SerialRunner {
    fun scheduleNext()
}
