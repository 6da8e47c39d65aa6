// Stand-in for androidx.core's typeface delivery runnable (invented name): hands the retrieved
// typeface to the font request callback.
package callbacks

import android.graphics.Typeface
import fontcallbacks.FontCallback

class TypefaceRunnable(val kind: Int, val callback: FontCallback, val typeface: Typeface?) : Runnable {
    override fun run() {
        callback.onTypefaceRetrieved(typeface!!)
    }
}
