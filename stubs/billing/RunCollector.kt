// Stand-in for Compose foundation's MutatorMutex.Mutator (invented name): one run and its job.
package billing

import kotlinx.coroutines.Job

class RunCollector(val owner: SliderState, private val job: Job) {
    fun cancel() = job.cancel()
}
