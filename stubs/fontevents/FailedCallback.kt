// Stand-in for androidx.core's font failure delivery runnable (invented name): tells the font
// request callback the failure status.
package fontevents

import fontcallbacks.FontCallback

class FailedCallback(val status: Int, val kind: Int, val callback: FontCallback) : Runnable {
    override fun run() {
        callback.onTypefaceRequestFailed(status)
    }
}
