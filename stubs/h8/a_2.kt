// Stand-in for CameraX's logger under an obfuscated name (CameraX is not served): hands on to
// android.util.Log.
package h8

import android.util.Log

object a_2 {
    @JvmStatic
    fun p(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** CameraX's Logger.d. */
    @JvmStatic
    fun R(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** CameraX's Logger.w. */
    @JvmStatic
    fun s(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Material icons' Filled.ChevronRight (the compiled form's cached icon getter). */
    @JvmStatic
    fun w() = androidx.compose.ui.graphics.vector.ImageVector("Filled.ChevronRight")
}
