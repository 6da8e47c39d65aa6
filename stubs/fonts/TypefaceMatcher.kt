// Stand-in for Compose's PlatformTypefaces (named lookup) under an invented name.
package fonts

import android.graphics.Typeface

interface TypefaceMatcher {
    fun createNamed(family: TypefaceFamily, fontWeight: FontWeight, fontStyle: Int): Typeface?
}
