// Stand-in for DataStore's atomic message count (invented name).
package app.sync

import java.util.concurrent.atomic.AtomicInteger

class MessageCounter {
    val count = AtomicInteger(0)
}
