/*
 * Routes each emitted flow value to one of five behaviors chosen by kind, reading its inputs from
 * the untyped other, extra and source fields. The secondary constructors fix kind at 2, 3 or 4 and
 * place their arguments into those fields in a set order that emit's casts for that kind depend
 * on. Kinds 0 and 1 come only from the primary constructor, and a field of the wrong type fails
 * only when emit casts it.
 */
package app.camera

import app.ui2.z1_2

import app.ui.content.s2_2

import i2.q1_2

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.BooleanRef

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import tasks.SubmitTextTask

class SwitchCollector(
    val other: Any?,
    val extra: Any?,
    val source: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Maps flag to other, progress to extra and listSource to source, as kind 2 reads them.
     */
    constructor(listSource: i2.z0_2, flag: i2.z0_2, progress: i2.f1_2) : this(flag, progress, listSource, 2)

    constructor(matched: BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) : this(matched, collector, predicate, 3)

    /**
     * other holds the context, extra a value derived from it and source an r6.u_2 wrapping
     * collector; kind 4 passes all three on.
     */
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(context, va.b_2.o(context), r6.u_2(collector, null, 13), 4)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // When value is true, other's value becomes the Boolean result of the function
                // held in source, applied to transition.a.f() and transition.d.value; when false,
                // it is set to false and the function is not called.
                val booleanValue = value as Boolean
                val transition = extra as z1_2
                (other as q1_2).value = if (booleanValue) ((source as i2.z0_2).value as (Any?, Any?) -> Any?).invoke(transition.a.f(), transition.d.value) as Boolean else false
            }
            1 -> {
                val interaction = value as g1.h_2
                val list = other as ArrayList<Any?>
                // Each pair of event types either adds the event itself or removes the earlier
                // event it refers to through a; remove drops only the first equal entry and does
                // nothing when it is absent, and j_2 only removes.
                if (interaction is g1.f) {
                    list.add(interaction)
                } else if (interaction is g1.g_2) {
                    list.remove(interaction.a)
                } else if (interaction is g1.d_2) {
                    list.add(interaction)
                } else if (interaction is g1.e_2) {
                    list.remove(interaction.a)
                } else if (interaction is g1.k_2) {
                    list.add(interaction)
                } else if (interaction is g1.l_2) {
                    list.remove(interaction.a)
                } else if (interaction is g1.j_2) {
                    list.remove(interaction.a)
                }
                // The task is launched on every emission, with null when the list is empty.
                val latest = list.lastOrNull() as g1.h_2?
                (extra as CoroutineScope).launch(block = SubmitTextTask(source as s2_2, latest, null, 13))
            }
            2 -> {
                val event = value as b.b_2
                // Only a list of two or more entries sets the flag and reports event.c; with one
                // entry or none the event is ignored.
                if (((source as i2.z0_2).value as List<*>).size > 1) {
                    (other as i2.z0_2).value = java.lang.Boolean.TRUE
                    (extra as i2.f1_2).f(event.c)
                }
            }
            3 -> {
                // Skips values while the predicate holds, then forwards everything.
                if ((other as BooleanRef).element) {
                    (extra as FlowCollector<Any?>).emit(value)
                    // Once matched is set, the predicate is never called again; with predicate x <
                    // 3 and values 1, 2, 5, 1, only 5 and the final 1 are forwarded.
                    return
                }
                if (!(source as suspend (Any?) -> Boolean)(value)) {
                    (other as BooleanRef).element = true
                    (extra as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                val context = other as CoroutineContext
                val emitter = source as r6.u_2
                ua.c_2.a(context, value, extra, emitter)
            }
        }
    }
}
