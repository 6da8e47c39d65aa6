// Stand-in for DataStore's SimpleActor (invented name): its scope, the queue of messages, how one
// is consumed and the count of those not yet handled.
package app.actor

import app.sync.MessageCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class MessageActor(
    val scope: CoroutineScope,
    val consumeMessage: Any,
    val messageQueue: ReceiveChannel<Any?>,
    val remainingMessages: MessageCounter,
)
