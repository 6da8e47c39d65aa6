// Stand-in for Compose UI's Android CompositionLocals under their obfuscated field names:
// a = LocalConfiguration, b = LocalContext, f = LocalView, read from the composition's activity.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a = staticCompositionLocalOf<Configuration> { LocalContext.defaultValue().resources.configuration }

    @JvmField
    val b = LocalContext

    @JvmField
    val f = staticCompositionLocalOf<View> { (Composition.current?.context as Activity).window.decorView }
}
