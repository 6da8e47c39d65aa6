// Stand-in for a Play services connected client and its binder proxy (invented names in the
// merged code): a descriptor and the remote binder a parcel is sent to.
package gms

import android.os.IBinder
import client.ClientHandle

open class ServiceClient(val service: Any?) : ClientHandle

class ServiceProxy(val remote: IBinder, val descriptor: String)
