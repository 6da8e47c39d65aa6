// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (invented name): the typeface, or
// a non-zero failure status.
package fontloading

import android.graphics.Typeface

class FontResult(val typeface: Typeface?, val status: Int)
