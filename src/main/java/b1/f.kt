/*
 * Runs one of five suspend bodies, picked by kind, and each constructor fills the shared untyped
 * fields its body casts back. Kind 0 drains a channel and launches a task for each value it keeps.
 * Kinds 1 and 2 install a mutator for the caller's Job, interrupt the one it replaces, run the
 * block under a lock, then clear the slot. Kind 3 threads data through the migrations that accept
 * it and records clean-up actions. The last branch can keep a scale setting synced, runs the
 * runner's work in its context, then always tears down.
 */
package b1

import android.content.SharedPreferences
import android.view.View
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import x3.s2_2
import x3.u2_2

/**
 * One suspend lambda type holds five bodies. kind picks the body in invoke and decides how the
 * untyped fields M, Q, C, H and L must be cast.
 */
class f : suspend (Any?) -> Any? {
    /**
     * Only the last constructor sets 4. Any value other than 0 to 3 falls to the last branch.
     */
    @JvmField val kind: Int
    @JvmField val M: Any?
    @JvmField val Q: Any?
    @JvmField val C: Any?
    @JvmField val H: Any?
    @JvmField val L: Any?

    constructor(channel: Channel<Any?>, target: d_2<Any?, *>, firstState: i2.z0_2, secondState: i2.z0_2) {
        kind = 0
        C = null
        H = channel
        L = target
        M = firstState
        Q = secondState
    }

    /**
     * M must carry the mutator slot a and the lock b that branch 1 reads.
     */
    constructor(mutex: r0_2, block: suspend () -> Any?) {
        kind = 1
        C = null
        H = null
        L = null
        M = mutex
        Q = block
    }

    constructor(mutex: d1.h1_2, block: suspend () -> Any?) {
        kind = 2
        C = null
        H = null
        L = null
        M = mutex
        Q = block
    }

    /**
     * cleanUpActions is shared with the caller, and invoke appends to it.
     */
    constructor(migrations: List<*>, cleanUpActions: ArrayList<Any?>) {
        kind = 3
        C = null
        H = null
        L = null
        M = migrations
        Q = cleanUpActions
    }

    constructor(settingRef: Ref.ObjectRef<*>, runner: i2.z1_2, owner: androidx.lifecycle.t_2, observer: s2_2, view: View) {
        kind = 4
        C = settingRef
        H = runner
        L = owner
        M = observer
        Q = view
    }

    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as CoroutineScope
                val channel = H as Channel<Any?>
                // Suspends for each value and ends only when the channel is closed. Tasks already
                // launched are not cancelled, so several can run at once.
                for (event in channel) {
                    // Prefer a value that is already queued over the one just received
                    val latest = channel.tryReceive().getOrNull() ?: event
                    // With A received and B already queued, only B is launched. B has left the
                    // queue, so the next pass waits for a new value.
                    scope.launch(
                        block = a2.a0_2(latest, L as d_2<Any?, *>, M as i2.z0_2, Q as i2.z0_2, null, 2)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            1 -> {
                val mutex = M as r0_2
                // The `!!` throws if the calling scope has no Job.
                val mutator = q0_2((p1 as CoroutineScope).coroutineContext[Job]!!)
                val current = mutex.a
                // Installs the new mutator and interrupts the one it replaces
                tryMutate@ while (true) {
                    val previous = current.get() as q0_2?
                    if (previous != null) {
                        val priority = o0_2.Default
                        // A new mutation uses Default priority. It throws only when the current
                        // holder ranks higher, so an equal priority gets replaced.
                        if (priority.compareTo(previous.b) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    // Retries the swap while the slot still holds previous. If another mutator got
                    // in first, the outer loop re-reads it and checks priority again.
                    do {
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                // The old mutator is cancelled only after the new one is
                                // installed.
                                previous.a.cancel(p0_2("Mutation interrupted", 0))
                            }
                            break@tryMutate
                        }
                    } while (current.get() === previous)
                }
                // The lock is taken after installing, so the replaced mutation has already been
                // cancelled while this one waits.
                val lock = mutex.b
                lock.lock()
                try {
                    try {
                        (Q as suspend () -> Any?).invoke()
                    } finally {
                        // Clears the mutator unless another one has already replaced it
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                } finally {
                    // Runs on success, failure or cancellation, so the lock is never left held by
                    // this call.
                    lock.unlock()
                }
            }
            2 -> {
                val mutex = M as d1.h1_2
                val mutator = d1.f1_2(d1.d1_2.Default, (p1 as CoroutineScope).coroutineContext[Job]!!)
                // Installation, and any interruption of the previous mutator, is left to
                // d1.h1_2.a.
                d1.h1_2.a(mutex, mutator)
                val lock = mutex.b
                lock.lock()
                try {
                    try {
                        (Q as suspend () -> Any?).invoke()
                    } finally {
                        // Clears the mutator unless another one has already replaced it
                        val current = mutex.a
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                } finally {
                    lock.unlock()
                }
            }
            3 -> {
                // Each accepted migration sees the output of the previous one. With an empty list,
                // p1 is returned unchanged.
                var data = p1
                val cleanUpActions = Q as ArrayList<Any?>
                // Applies every migration that accepts the data and records its clean-up action
                for (item in M as List<*>) {
                    val migration = item as v5.c_2
                    if (migration.a(data) as Boolean) {
                        // Recorded before the migration runs, so the action stays listed even if
                        // the migration throws.
                        cleanUpActions.add(a2.a2_2(migration, null, 2))
                        val preferences = migration.e.value as SharedPreferences
                        data = migration.b.invoke(v5.e_2(preferences, migration.f), data)
                    }
                }
                data
            }
            else -> {
                val scope = p1 as CoroutineScope
                val observer = M as s2_2
                val owner = L as androidx.lifecycle.t_2
                // Stays null when there is no scale setting, so the finally has nothing to cancel.
                var scaleJob: Job? = null
                try {
                    val scaleSetting = (C as Ref.ObjectRef<*>).element as x3.w1_2?
                    if (scaleSetting != null) {
                        // Keeps the scale setting in sync with the system value while running
                        val scaleFlow = u2_2.a((Q as View).context.applicationContext)
                        val floatValue = (scaleFlow.value as Number).toFloat()
                        // Seeds the setting with the current value before the syncing job starts.
                        scaleSetting.s.f(floatValue)
                        scaleJob = scope.launch(
                            block = r6.u_2(scaleFlow, scaleSetting, null, 17) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    val runner = H as i2.z1_2
                    // Suspends until the runner's work completes in runner.a.
                    withContext(
                        runner.a,
                        w0_2(runner, i2.y1_2(runner, null), i2.t_2.r(coroutineContext), null)
                            as suspend CoroutineScope.() -> Any?
                    )
                } finally {
                    // Whether the work ends normally, fails or is cancelled, the sync job stops
                    // and owner.h().f receives the observer.
                    scaleJob?.cancel(null)
                    owner.h().f(observer)
                }
                Unit
            }
        }
    }
}
