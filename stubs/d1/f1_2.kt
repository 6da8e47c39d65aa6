// Stand-in for foundation's MutatorMutex.Mutator (the second copy) under the obfuscated name
// d1.f1_2: a mutation's priority and job.
package d1

import kotlinx.coroutines.Job

class f1_2(@JvmField val a: d1_2, @JvmField val b: Job)
