// Stand-in for CameraX's camera availability observable under the obfuscated name
// app.compose.l1_2 (CameraX is not served): M is the executor its data is fetched on, value the
// current availability.
package app.compose

class l1_2(@JvmField val M: Any) {
    @Volatile
    var value: Any? = null
}
