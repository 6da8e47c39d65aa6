/*
 * Chooses once, during class initialization, a flag for creating a PendingIntent: FLAG_MUTABLE
 * from Android S onward, and 0 below, where OR-ing it in changes nothing.
 */
package platform;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int flagMutable;

    static {
        int flag;
        // PendingIntent.FLAG_MUTABLE exists from API 31
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        } else {
            flag = 0;
        }
        flagMutable = flag;
    }
}
