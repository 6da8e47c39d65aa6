// Stand-in for a compiled flow collector under the name app.ui.ContentCollector: kind 2 keeps the
// latest event in the reference it was made with.
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ContentCollector(val kind: Int, val latest: Ref.ObjectRef<Any?>, val node: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latest.element = value
    }
}
