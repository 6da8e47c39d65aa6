/*
 * Combines four unrelated callbacks into one function object, where five captured arguments and a
 * kind code decide which private overload the single-argument invoke calls after casting them.
 * Kind 0 takes the next queued wheel-scroll delta and writes its results into Ref holders. Kind 1
 * draws the node's content and then a text cursor line. Kind 2 dispatches a navigation entry
 * together with the pending requests up to it. Any other kind fills a text-field Info from the
 * captured values. Anyone holding the same Ref holders sees the values that kinds 0 and 2 write
 * into them.
 */
package app.compose

import android.graphics.Paint
import android.os.Bundle
import geometry.Bounds
import graphics.PaintSource
import graphics.Paints
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import navigation.Entry
import node.Lookup
import node.Receiver
import platform.Keys
import routing.Dispatcher
import textfield.Ctx
import textfield.Info
import textfield.Owner
import textinput.Builder
import textinput.Layout
import textinput.Region
import textlayout.CursorDefaults
import textlayout.Paint2
import ui.Adapter

/**
 * Each argument slot holds a different type for each kind, so a kind paired with the wrong
 * arguments throws ClassCastException at the casts in invoke.
 */
class MultiActionLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Builds the kind-2 form. The flag is stored in arg4 and the list, index, dispatcher and
     * bundle move into arg0 to arg3, which is the order the kind-2 branch reads them back.
     */
    constructor(
        flag: Ref.BooleanRef,
        requests: ArrayList<Any?>,
        index: Ref.IntRef,
        dispatcher: Dispatcher,
        bundle: Bundle
    ) : this(requests, index, dispatcher, bundle, flag, 2)

    /**
     * Kind 0 returns the Boolean from the scroll overload, and every other kind returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            this.invoke(
                arg4 as Ref.BooleanRef,
                arg0 as ArrayList<Any?>,
                arg1 as Ref.IntRef,
                arg2 as Dispatcher,
                arg3 as Bundle,
                value as Entry
            )
        }
        1 -> {
            this.invoke(
                arg0 as Owner,
                arg1 as Region,
                arg2 as Layout,
                arg3 as Paint2,
                arg4 as PaintSource,
                value as Receiver
            )
        }
        0 -> {
            this.invoke(
                arg0 as WheelScrollLogic,
                arg1 as Ref.ObjectRef<ScrollDelta>,
                arg2 as Ref.FloatRef,
                arg3 as Target,
                arg4 as Ref.BooleanRef,
                value as Float
            )
        }
        else -> {
            this.invoke(
                arg0 as Layout,
                arg1 as Ctx,
                arg2 as Builder,
                arg3 as Adapter,
                arg4 as (Any?) -> Any?,
                value as Info
            )
        }
    }

    /**
     * Takes at most one pending wheel event and returns whether it took one, so a caller can
     * repeat until the queue is empty. The event feeds velocity tracking and is added to the
     * running delta. The new target value comes from the summed value, reversed when the target
     * needs it. Animate becomes true unless the gap between the target and the current value
     * counts as a low delta.
     */
    private fun invoke(
        logic: WheelScrollLogic,
        delta: Ref.ObjectRef<ScrollDelta>,
        targetValue: Ref.FloatRef,
        target: Target,
        animate: Ref.BooleanRef,
        current: Float
    ): Boolean {
        val next = WheelScrollLogic.pollNext(logic.events)
        if (next != null) {
            logic.trackVelocity(next)
            val sum = delta.element.plus(next)
            delta.element = sum
            targetValue.element = target.toFloat(target.reverseIfNeeded(sum.value))
            animate.element = !WheelScrollDefaults.isLowDelta(targetValue.element - current)
        }
        return next != null
    }

    /**
     * Content is drawn first so the cursor lands on top of it. Nothing more is drawn when the
     * cursor alpha is exactly zero.
     */
    private operator fun invoke(
        owner: Owner,
        region: Region,
        layout: Layout,
        paint2: Paint2,
        brush: PaintSource,
        receiver: Receiver
    ) {
        receiver.drawContent()
        val canvasScope = receiver.canvasScope
        val alpha = owner.cursorAlpha.floatValue()
        if (alpha != 0.0f) {
            // the selection start sits in the high 32 bits
            val offset = region.toTransformed((layout.selection shr 32).toInt())
            val layoutResult = paint2.layoutResult()
            val rect = if (layoutResult != null) {
                // With no layout result the rect is empty at the origin, so the line drawn has
                // zero height.
                layoutResult.result.cursorRect(offset)
            } else {
                Bounds(0.0f, 0.0f, 0.0f, 0.0f)
            }
            // The thickness is converted to pixels, floored and raised to at least one pixel. For
            // example, 2.7px becomes 2 and 0.4px becomes 1.
            var width = Math.floor(receiver.toPx(CursorDefaults.thickness).toDouble()).toFloat()
            if (width < 1.0f) {
                width = 1.0f
            }
            val half = width / 2
            var x = rect.left + half
            // The canvas width is read from the high 32 bits of the packed size. x is clamped to
            // maxX first and to half afterwards, so on a canvas narrower than the stroke the
            // result is half.
            val maxX = Float.fromBits((canvasScope.size() shr 32).toInt()) - half
            if (x > maxX) {
                x = maxX
            }
            val cursorX = if (x < half) half else x
            // odd widths are centred on a half pixel, even widths on a whole one
            val lineX = if (width.toInt() % 2 == 1) {
                // For example, width 1 with cursorX 10.3 gives 10.5, and width 2 with cursorX 10.6
                // gives 11.0.
                Math.floor(cursorX.toDouble()).toFloat() + 0.5f
            } else {
                Math.rint(cursorX.toDouble()).toFloat()
            }
            // x in the high 32 bits, y in the low 32 bits
            val start = (lineX.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL)
            val end = (lineX.toRawBits().toLong() shl 32) or (rect.bottom.toRawBits().toLong() and 0xffffffffL)
            val canvas = canvasScope.drawParams.canvas
            // The stroke paint is created once, given style 1 and cached on the canvas scope, and
            // later draws reuse it.
            var strokePaint = canvasScope.strokePaint
            if (strokePaint == null) {
                strokePaint = Paints.create()
                strokePaint.updateStyle(1)
                canvasScope.strokePaint = strokePaint
            }
            val nativePaint = strokePaint.paint as Paint
            // The brush applies alpha for the canvas size before the other attributes are forced.
            // Each setter runs only when the current value differs, so a reused paint is not
            // rewritten needlessly.
            brush.applyTo(alpha, canvasScope.size(), strokePaint)
            if (strokePaint.colorFilter != null) {
                strokePaint.updateColorFilter(null)
            }
            if (strokePaint.blendMode != 3) {
                strokePaint.updateBlendMode(3)
            }
            if (nativePaint.strokeWidth != width) {
                strokePaint.updateStrokeWidth(width)
            }
            if (nativePaint.strokeMiter != 4.0f) {
                nativePaint.strokeMiter = 4.0f
            }
            if (strokePaint.strokeCap() != 0) {
                strokePaint.updateStrokeCap(0)
            }
            if (strokePaint.strokeJoin() != 0) {
                strokePaint.updateStrokeJoin(0)
            }
            if (!nativePaint.isFilterBitmap) {
                strokePaint.updateFilterQuality(1)
            }
            canvas.drawLine(start, end, strokePaint)
        }
    }

    /**
     * The entry's position in requests is looked up. If found, the requests from the stored index
     * through the entry are passed on and the index moves past the entry, so the next call starts
     * where this one stopped. For example, index 1 with the entry at position 3 sends items 1 to 3
     * and sets the index to 4. If the entry is absent, an empty list is sent and the index stays.
     * The entry must not sit before the stored index, or subList throws.
     */
    private operator fun invoke(
        flag: Ref.BooleanRef,
        requests: ArrayList<Any?>,
        index: Ref.IntRef,
        dispatcher: Dispatcher,
        bundle: Bundle,
        entry: Entry
    ) {
        flag.element = true
        val position = requests.indexOf(entry)
        val elements: List<Any?>
        if (position != -1) {
            val end = position + 1
            elements = requests.subList(index.element, end)
            index.element = end
        } else {
            elements = emptyList()
        }
        dispatcher.dispatch(entry.destination, bundle, entry, elements)
    }

    /**
     * The node's layout state, selection manager and platform spec are all null when ctx has no
     * node.
     */
    private operator fun invoke(
        layout: Layout,
        ctx: Ctx,
        builder: Builder,
        adapter: Adapter,
        onChange: (Any?) -> Any?,
        info: Info
    ) {
        val node = ctx.node
        info.value = layout
        info.options = builder
        info.adapter = adapter
        info.onChange = onChange
        info.layoutState = node?.layoutState
        info.selectionManager = node?.selectionManager
        info.platformSpec = if (node != null) Lookup.currentValueOf(node, Keys.platformSpec) else null
    }
}
