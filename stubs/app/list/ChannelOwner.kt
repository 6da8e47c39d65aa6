// Stand-in for a holder of a coroutine channel under the invented name app.list.ChannelOwner.
package app.list

import kotlinx.coroutines.channels.ReceiveChannel

class ChannelOwner(val channel: ReceiveChannel<Any?>)
