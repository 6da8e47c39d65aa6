// Stand-in for Compose's PlatformTypefaces (default lookup) under an invented name.
package fonts

import android.graphics.Typeface

interface TypefaceLoader {
    fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface?
}
