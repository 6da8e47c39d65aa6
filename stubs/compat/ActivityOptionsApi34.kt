// Stand-in for AndroidX's API 34 ActivityOptions helper (invented name compat.ActivityOptionsApi34).
package compat

import android.app.ActivityOptions

object ActivityOptionsApi34 {
    /** [options], set to let the pending intent start its activity from the background. */
    fun allowBackgroundStart(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
