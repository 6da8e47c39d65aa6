package platform;

import android.os.Build;

/**
 * Mutable PendingIntent flag value, or 0 where the flag is unavailable.
 */
public abstract class PendingIntentFlags {
    public static final int flagMutable;

    static {
        int i;
        // PendingIntent.FLAG_MUTABLE exists from API 31
        if (Build.VERSION.SDK_INT >= 31) {
            // This value is PendingIntent.FLAG_MUTABLE, 0x02000000.
            i = 33554432;
        } else {
            i = 0;
        }
        flagMutable = i;
    }
}
