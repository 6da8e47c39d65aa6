// Stand-in for Play services' MessengerCompat under an invented name: the binder of an
// IMessengerCompat.
package messaging

import android.os.IBinder

class MessengerCompat(val binder: IBinder)
