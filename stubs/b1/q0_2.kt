// Stand-in for foundation's MutatorMutex.Mutator under the obfuscated name b1.q0_2: the job of a
// mutation (a) and its priority (b, Default for these).
package b1

import kotlinx.coroutines.Job

class q0_2(@JvmField val a: Job) {
    @JvmField
    val b = o0_2.Default
}
