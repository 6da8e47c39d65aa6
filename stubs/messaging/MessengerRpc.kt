// Stand-in for Play services' messenger RPC client under an invented name: sends a request bundle
// and gives the task of its reply.
package messaging

import android.os.Bundle
import tasks.TaskHandle

abstract class MessengerRpc {
    abstract fun send(bundle: Bundle): TaskHandle
}
