/*
 * Holds up to three captured values plus a kind code, and when called with one argument runs the
 * body that kind picks, reading the captures through casts. Kinds 0, 4 and 5 set up an effect and
 * return an object that undoes it. Kind 1 styles a graphics layer, kind 2 maps a transition phase
 * to a pivot, kind 3 tests focus-search candidates, and kind 6 draws an embedded Android view. Any
 * other kind is a drop-target traversal step. Each branch depends on the constructor having put
 * captures of the matching types in first, second and third; a mismatch fails with
 * ClassCastException when invoked.
 */
package app.camera

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.back.BackDispatcher
import app.callbacks.BackPressCallback
import app.callbacks.PredictiveBackCallback
import app.core.DropEventData
import app.draw.DrawArea
import app.dragdrop.DropManager
import app.dragdrop.DropTarget
import app.events.Events
import app.focus.FocusItem
import app.focus.FocusTree
import app.graphics.CanvasBridge
import app.graphics.LayerScope
import app.graphics.PivotPoint
import app.hittest.BoundsCheck
import app.interop.EmbeddedView
import app.interop.HostedView
import app.node.NodeOwners
import app.node.TraversalDecision
import app.node.TraversalNode
import app.node.TreeNode
import app.platform.PlatformView
import app.runtime.EffectScope
import app.runtime.ValueHolder
import app.state.StateRegistry
import app.ui.DisposeAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One-argument lambdas merged into one class; kind selects the body.
class BranchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes kind to 3 and places target in first, tree in second and onFound in third, which are
     * exactly the slots branch 3 reads.
     */
    constructor(target: FocusItem, tree: FocusTree, onFound: (Any?) -> Any?) : this(target, tree, onFound, 3)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(o: Any?): Any? {
        // kind is a val, so an instance runs the same branch on every call.
        when (kind) {
            0 -> {
                // The scope argument is only cast; the returned disposer is built entirely from
                // the captures.
                o as EffectScope
                val registry = first as StateRegistry
                val callback = third as InvalidationCallback
                return EffectDisposer(registry, second, callback, 0)
            }

            1 -> {
                val layer = o as LayerScope
                // Absent holders fall back to neutral values: alpha 1, scale 1 and a centred
                // pivot, so the layer stays fully opaque and unscaled.
                val scale = second as ValueHolder?
                val alpha = first as ValueHolder?
                layer.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                // One scale holder drives both axes, keeping the scaling uniform.
                layer.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                // A present pivot holder must contain a PivotPoint, whose packed form is passed to
                // the layer.
                val pivot = third as ValueHolder?
                layer.setPivot(if (pivot != null) (pivot.value as PivotPoint).packed else PivotPoint.CENTER)
                return Unit
            }

            2 -> {
                val state = o as TransitionPhase
                val holder = third as TransitionHolder
                // Only ordinal 1 uses the pivot captured in first; ordinals 0 and 2 yield null.
                val pivot: PivotPoint? = when (state.ordinal) {
                    0 -> {
                        holder.data
                        null
                    }
                    1 -> first as PivotPoint?
                    2 -> {
                        holder.data
                        null
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null pivot becomes CENTER. For example, ordinal 0, or ordinal 1 with first =
                // null, both return a PivotPoint wrapping PivotPoint.CENTER.
                return PivotPoint(pivot?.packed ?: PivotPoint.CENTER)
            }

            3 -> {
                val node = o as FocusItem
                // The captured target item itself is rejected with false, and onFound is not
                // called for it.
                return if (node == first as FocusItem) false
                else {
                    // Every other item is checked against the tree root first: reaching the root
                    // throws IllegalStateException. Otherwise onFound's result, cast to Boolean,
                    // is the answer.
                    check(node != (second as FocusTree).root) { "Focus search landed at the root." }
                    (third as (Any?) -> Any?)(node) as Boolean
                }
            }

            // Registration happens when the effect runs, tied to the captured lifecycle owner.
            4 -> {
                o as EffectScope
                val dispatcher = first as BackDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackPressCallback
                dispatcher.register(owner, callback)
                // The returned DisposeAction carries the callback so disposal can act on it. Kinds
                // 4 and 5 differ only in the callback type and the code (2 or 3) passed to
                // DisposeAction.
                return DisposeAction(2, callback)
            }

            5 -> {
                o as EffectScope
                val dispatcher = first as BackDispatcher
                val owner = second as LifecycleOwner
                val callback = third as PredictiveBackCallback
                dispatcher.register(owner, callback)
                return DisposeAction(3, callback)
            }

            // first and third are both read as EmbeddedView: first as the holder whose flag is
            // toggled, third as the view that is drawn.
            6 -> {
                val scope = o as DrawArea
                val holder: HostedView = first as EmbeddedView
                val node = second as TreeNode
                val view: View = third as EmbeddedView
                val composeCanvas = scope.drawContext.canvas
                // Nothing happens while the holder's view is GONE, and the drawing flag is left
                // untouched.
                if (holder.view.visibility != View.GONE) {
                    // The holder's drawing flag is true only between these two assignments, which
                    // enclose the draw call.
                    holder.drawing = true
                    // The view is drawn only when the node's owner is a PlatformView; otherwise
                    // the flag is just set and cleared.
                    val platformView = node.owner as? PlatformView
                    if (platformView != null) {
                        // View.draw needs an android.graphics.Canvas, so the draw context's canvas
                        // is converted first.
                        val canvas = CanvasBridge.toAndroid(composeCanvas)
                        platformView.androidViewsHandler
                        view.draw(canvas)
                    }
                    holder.drawing = false
                }
                return Unit
            }

            else -> {
                // Works as a tree visitor: the visited node must be both a TraversalNode and a
                // DropTarget.
                val node = o as TraversalNode
                val target = node as DropTarget
                // The drop manager is reached through the owner of the DropTarget captured in
                // second, which must be a PlatformView.
                val manager = (NodeOwners.require(second as DropTarget) as PlatformView).dragAndDropManager as DropManager
                // A node matches only if the manager has it registered and the drop event position
                // from third falls inside its bounds. The match is written to the ObjectRef in
                // first and traversal is cancelled, so the first match in visiting order wins; a
                // non-match leaves the ref unchanged.
                return if (manager.targets.contains(target) &&
                    BoundsCheck.contains(target, Events.position(third as DropEventData))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = node
                    TraversalDecision.CancelTraversal
                } else TraversalDecision.ContinueTraversal
            }
        }
    }
}
