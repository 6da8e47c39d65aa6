// Stand-in for compose.ui's animator duration scale under the obfuscated name x3.u2_2: a gives the
// system's scale (Settings.Global.ANIMATOR_DURATION_SCALE) as a flow, read once here.
package x3

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object u2_2 {
    @JvmStatic
    fun a(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}
