/*
 * Handler subclass bound to a supplied Looper, optionally with a Handler.Callback; the constructor
 * that takes an int passes only the looper to Handler.
 */
package platform;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper, int ignored) {
        super(looper);
        Looper.getMainLooper();
    }
}
