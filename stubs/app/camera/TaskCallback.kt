// Stand-in for DataStore's file-change listener under an invented name (kind 4): a change to the
// watched file (by name) sends Unit to the producer.
package app.camera

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

class TaskCallback(@JvmField val kind: Int, @JvmField val file: File, @JvmField val producer: ProducerScope<Unit>) : (String?) -> Any? {
    override fun invoke(changedName: String?): Any? {
        if (changedName == file.name) producer.trySend(Unit)
        return Unit
    }
}
