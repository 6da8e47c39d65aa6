/*
 * Holds one captured delegate and a kind code, and when called with two arguments runs the body
 * that kind picks. Most kinds are composable content bodies: they take a SlotComposer and a change
 * bitmask, use shouldRun to decide whether to emit or skip, and forward to the content stored in
 * the delegate. Kind 0 is instead a predicate over two transition phases. Kind 2 is a fold step
 * that appends decoration elements to a chain. Any other kind hands an index and a semantics entry
 * to an ItemHost.
 */
package app.camera

import app.items.ItemHost
import app.modifier.ComposedDecoration
import app.modifier.Decoration
import app.modifier.DecorationElement
import app.modifier.Decorations
import app.modifier.EmptyDecoration
import app.node.NodeOps
import app.platform.ContentSlot
import app.platform.PlatformContent
import app.runtime.MutableValue
import app.runtime.SlotComposer
import app.runtime.SlotMarkers
import app.runtime.StateHelpers
import app.semantics.Semantics
import app.semantics.SemanticsEntry
import app.support.Support
import app.window.DialogContent
import app.window.PopupContent
import app.window.WindowLambdas
import kotlin.jvm.internal.Lambda

// Two-argument lambdas merged into one class; kind selects the body.
class DispatchLambda(
    val kind: Int,
    val delegate: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Stores content as the delegate; the kind given decides which branch reads it.
     */
    constructor(content: ContentSlot, flags: Int, kind: Int) : this(kind, content)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val from = o1 as TransitionPhase
                val to = o2 as TransitionPhase
                // True only when both phases are PostExit and the transition data is not on hold.
                // For example, PostExit to PostExit with hold = true gives false.
                return from == TransitionPhase.PostExit && to == TransitionPhase.PostExit &&
                        !(delegate as TransitionHolder).data.hold
            }

            1 -> {
                val composer = o1 as SlotComposer
                val changed = (o2 as Number).toInt()
                // shouldRun gets bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 passes (0, false) and changed = 1 passes (1, true). Its
                // answer decides between emitting content and skipping it.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val list = delegate as List<*>
                    val size = list.size
                    // Each list entry gets its own reusable node: the node is created while the
                    // composer is inserting and reused otherwise, its key hash is set, and then
                    // the entry's content runs inside it with changed = 0.
                    for (i in 0 until size) {
                        val content = list[i] as (Any?, Any?) -> Any?
                        val hash = composer.keyHash.hashCode()
                        val factory = NodeOps.CONSTRUCTOR
                        // startReusable opens the node and finishNode(true) closes it, so each
                        // iteration must run both, in this order, around the content call.
                        composer.startReusable()
                        if (composer.inserting) {
                            composer.makeNode(factory)
                        } else {
                            composer.reuseNode()
                        }
                        StateHelpers.updateHash(composer, hash, NodeOps.SET_KEY_HASH)
                        content(composer, 0)
                        composer.finishNode(true)
                    }
                } else {
                    composer.skipRest()
                }
                return Unit
            }

            2 -> {
                // As a fold step, acc is the chain built so far and o2 is the next element; the
                // result becomes the next acc.
                val acc = o1 as Decoration
                var element: Decoration = o2 as DecorationElement
                val composer = delegate as SlotComposer
                // A ComposedDecoration is expanded by calling its factory with an empty
                // decoration, the composer and 0; the materialized result is appended in its
                // place. Any other element is appended as it is.
                if (element is ComposedDecoration) {
                    val factory = element.factory as (Any?, Any?, Any?) -> Any?
                    element = Decorations.materialize(
                        composer,
                        factory(EmptyDecoration.INSTANCE, composer, 0) as Decoration
                    )
                }
                return acc.then(element)
            }

            3 -> {
                val composer = o1 as SlotComposer
                val changed = (o2 as Number).toInt()
                // When allowed, the stored slot renders with changed = 0.
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    (delegate as ContentSlot).render(0, composer)
                } else {
                    composer.skipRest()
                }
                return Unit
            }

            // Kinds 4, 6 and 7 skip the shouldRun check, ignore o2, and always render with
            // StateHelpers.changedFlags(1).
            4 -> {
                val composer = o1 as SlotComposer
                (delegate as PlatformContent).render(StateHelpers.changedFlags(1), composer)
                return Unit
            }

            5 -> {
                val composer = o1 as SlotComposer
                val changed = (o2 as Number).toInt()
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The semantics block lives in a remembered slot. On the first run the slot
                    // holds EMPTY, so the shared SEMANTICS_BLOCK is stored; later runs read the
                    // same block back.
                    var block = composer.remembered()
                    if (block === SlotMarkers.EMPTY) {
                        block = WindowLambdas.SEMANTICS_BLOCK
                        composer.remember(block)
                    }
                    // The content lambda is read from the MutableValue on every run, so a new
                    // value placed in it is used by the next run.
                    val semantics = block as (Any?) -> Any?
                    Support.hostContent(
                        Semantics.decorate(EmptyDecoration.INSTANCE, false, semantics),
                        (delegate as MutableValue).value as (Any?, Any?) -> Any?,
                        composer,
                        0
                    )
                } else {
                    composer.skipRest()
                }
                return Unit
            }

            6 -> {
                val composer = o1 as SlotComposer
                (delegate as PopupContent).render(StateHelpers.changedFlags(1), composer)
                return Unit
            }

            7 -> {
                val composer = o1 as SlotComposer
                (delegate as DialogContent).render(StateHelpers.changedFlags(1), composer)
                return Unit
            }

            else -> {
                // o1 must be a Number, read as an index, and o2 a SemanticsEntry; both go straight
                // to ItemHost.place.
                val index = (o1 as Number).toInt()
                val entry = o2 as SemanticsEntry
                (delegate as ItemHost).place(index, entry)
                return Unit
            }
        }
    }
}
