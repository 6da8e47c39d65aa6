// Stand-in for a compiled coroutine body under the name app.ui.ChannelReader: kind 7 reads the
// channel until it closes and gives what it read.
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelReader(val channel: ReceiveChannel<Any?>, completion: kotlin.coroutines.Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val read = ArrayList<Any?>()
        for (value in channel) read.add(value)
        return read
    }
}
