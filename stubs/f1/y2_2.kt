// Stand-in for Compose foundation's detectTapGestures under the obfuscated name f1.y2_2 (d). There
// are no pointer events here (the driver clicks through onClick handlers), so no tap is detected
// and it returns at once.
package f1

object y2_2 {
    @JvmStatic
    suspend fun d(scope: q3.z_2, onDoubleTap: Any?, onTap: Any?, mask: Int) {}
}
