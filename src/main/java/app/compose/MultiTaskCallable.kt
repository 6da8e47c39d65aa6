/*
 * Three captured arguments and a kind code choose which private overload the no-argument invoke
 * calls after casting the arguments. Kinds 10 and 11 skip the overloads and return a captured list
 * or a TLS handshake's peer certificates. The overloads cover composition session state,
 * scroll-into-view requests, launching a billing purchase, parsing stream links, dialog flags,
 * bring-into-view bounds, building a trace, lazy-layout holders and a packed atomic counter.
 * invoke passes out the value of overloads that return one, and yields Unit for the rest.
 */
package app.compose

import actions.Action
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.stream.ui.StreamViewModel
import billing.Manager
import billing.Model
import changes.Key
import changes.Keys2
import checks.Errors
import com.android.billingclient.api.BillingFlowParams
import geometry.Bounds
import holders.Holder4
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lazylayout.Cache
import lazylayout.Entry2
import lazylayout.LazyHolder
import lazylayout.Provider
import lists.ListOps
import node.Frame
import notes.Note
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import responder.Holder3
import runtime.Flag2
import runtime.Input
import runtime.Marker
import runtime.Measure
import runtime.Ref2
import runtime.Session
import runtime.ValueState
import scopes.Scope
import shared.Functions
import specs.Spec2
import tracing.Item2
import tracing.Result2
import tracking.Counter
import tracking.Tracker
import ui.Slot
import values.LayoutValue

class MultiTaskCallable(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Builds the kind-1 form from a session, a key and an input.
     */
    constructor(session: Session, key: Key, input: Input, marker: Marker) : this(session, key, input, 1)

    /**
     * Any kind not listed here, such as 12, uses the tracker overload.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> invoke(arg0 as Session, arg1 as Key, arg2 as Input)
        0 -> invoke(arg0 as ScrollIntoViewNode, arg1 as AnimationState, arg2 as Config)
        4 -> invoke(arg0 as Activity?, arg1 as Manager, arg2 as String)
        5 -> invoke(arg0 as Model, arg1 as String, arg2 as Flag2)
        7 -> invoke(arg0 as (Any?) -> Any?, arg1 as Note, arg2 as Flag2)
        3 -> invoke(arg0 as ValueState, arg1 as Provider, arg2 as Cache)
        8 -> invoke(arg0 as StreamViewModel, arg1 as String, arg2 as Flag2)
        6 -> invoke(arg0 as (Any?) -> Any?, arg1 as Flag2, arg2 as Flag2)
        9 -> invoke(arg0 as Holder3, arg1 as Frame, arg2 as Spec2)
        10 -> arg1 as List<*>
        2 -> invoke(arg0 as Ref2?, arg1 as Measure, arg2 as Keys2)
        11 -> (arg1 as Handshake).peerCertificates
        else -> invoke(arg0 as Tracker, arg1 as Holder4, arg2 as Ref.IntRef)
    }

    /**
     * Saves the writer's changes, the session's input, offsets and overrides, and the writer's
     * active flag, then swaps in new values. Nested finally blocks restore each saved value
     * whether the body returns or throws. Offsets and overrides are cleared to null while the body
     * runs.
     */
    private operator fun invoke(session: Session, key: Key, input: Input) {
        val writer = session.writer
        val previousChanges = writer.changes
        try {
            writer.changes = key
            val previousInput = session.input
            val previousOffsets = session.offsets
            val previousOverrides = session.overrides
            session.offsets = null
            session.overrides = null
            try {
                session.input = input
                val previousActive = writer.active
                try {
                    writer.active = false
                    // the block to run here is absent, so this always fails
                    throw NullPointerException()
                } finally {
                    writer.active = previousActive
                }
            } finally {
                session.input = previousInput
                session.offsets = previousOffsets
                session.overrides = previousOverrides
            }
        } finally {
            writer.changes = previousChanges
        }
    }

    /**
     * Requests are resumed from the end of the list while their bounds are null or already in
     * view. The loop stops at the first request still out of view, so that request and the ones
     * before it stay queued. Focus tracking stops once the focused bounds are in view, and the
     * animation target is then recomputed from config with a zero offset.
     */
    private operator fun invoke(node: ScrollIntoViewNode, animation: AnimationState, config: Config) {
        val requests = node.requests
        while (true) {
            val deferredCount = requests.items.size
            if (deferredCount == 0) break
            // The last request is looked at before it is removed, so a request leaves the list
            // only when it is about to be resumed.
            val deferred = requests.items.content[deferredCount - 1] as Request
            val bounds = deferred.currentBounds()
            if (bounds != null && !node.isInView(bounds)) {
                break
            }
            val request = requests.items.removeAt(requests.items.size - 1) as Request
            request.continuation.resume(Unit)
        }
        if (node.trackingFocus) {
            val focusedBounds = node.focusedBounds()
            if (focusedBounds != null && node.isInView(focusedBounds)) {
                node.trackingFocus = false
            }
        }
        animation.value = node.scrollDelta(config, 0L)
    }

    /**
     * Blank text does nothing. Otherwise an action is launched in the view model's scope with the
     * name and text, and the text held by flag is then cleared.
     */
    private operator fun invoke(handle: StreamViewModel, name: String, flag: Flag2) {
        if (!(flag.value as String).isBlank()) {
            val text = flag.value as String
            handle.viewModelScope.launch(block = Action(handle, name, text, null, 20))
            flag.value = ""
        }
    }

    /**
     * With no activity nothing changes. Otherwise purchasing is set to true, the error is cleared
     * and a billing flow is launched for the product's details. Only response code 0 leaves that
     * state in place. A missing or unready client, unknown product details or any other code sets
     * purchasing back to false and shows the error message.
     */
    private operator fun invoke(activity: Activity?, manager: Manager, productId: String) {
        if (activity != null) {
            val state = manager.uiStateFlow
            state.update { it.copy(isPurchasing = true, error = null) }
            val billing = manager.billingManager
            val client = billing.billingClient
            if (client != null && client.isReady) {
                val details = billing.creditDetails[productId]
                if (details != null) {
                    val product = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .build()
                    val params = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Functions.singletonList(product))
                        .build()
                    val code = client.launchBillingFlow(activity, params).responseCode
                    if (code == 0) return
                }
            }
            state.update {
                it.copy(
                    isPurchasing = false,
                    error = "Play Store unavailable. Please try again or get credits on the web."
                )
            }
        }
    }

    private operator fun invoke(model: Model, role: String, flag: Flag2) {
        model.setInviteRole(role)
        flag.value = false
    }

    private operator fun invoke(callback: (Any?) -> Any?, field: Flag2, flag: Flag2) {
        val input = (field.value as String).trim()

        val matchResult = Regex("https?://[^/]+/stream/([0-9a-f]{64})").find(input)
        val streamToken: String? = if (matchResult != null) {
            matchResult.groupValues[1]
        } else if (Regex("^[0-9a-f]{64}$").matches(input)) {
            input
        } else {
            null
        }

        if (streamToken != null) {
            callback(streamToken)
        } else {
            flag.value = "Paste a valid stream URL or 64-character token."
        }
    }

    private operator fun invoke(callback: (Any?) -> Any?, note: Note, flag: Flag2) {
        callback(note)
        flag.value = false
    }

    /**
     * Returns null when no bounds are requested. A packed viewport size of 0 is passed to
     * Errors.illegalState. Otherwise the bounds are translated by the negated relocation offset.
     */
    private operator fun invoke(holder3: Holder3, frame: Frame, spec2: Spec2): Bounds? {
        val bounds = holder3.requestedBounds(frame, spec2)
        return if (bounds != null) {
            val scrollNode = holder3.scrollNode
            if (scrollNode.viewportSize == 0L) {
                Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
            }
            // flipping both sign bits negates the packed x and y
            bounds.translate(
                scrollNode.relocationOffset(bounds, scrollNode.viewportSize, 0L) xor 0x8000000080000000uL.toLong()
            )
        } else {
            null
        }
    }

    /**
     * When a ref is given, measure first moves by the distance from its current group to the ref's
     * anchor. If the last collected item has an offset, the first entry of keys2's trace is
     * replaced by one with that offset and a null middle value, and the other entries are kept.
     * The result is the collected list followed by these entries.
     */
    private operator fun invoke(ref: Ref2?, measure: Measure, keys2: Keys2): Result2 {
        if (ref != null) {
            measure.advanceBy(measure.anchorIndex(ref) - measure.currentGroup)
        }
        val list = Functions.collectTrace(measure, null, measure.currentGroup, null)
        val itemIndex = ListOps.lastOrNull(list)?.offset
        var args = keys2.trace(itemIndex)
        if (itemIndex != null && args.isNotEmpty()) {
            val item = ListOps.first(args)
            val rest = ListOps.tail(args)
            args = ListOps.concat(Functions.singletonList(Item2(item.source, null, itemIndex)), rest)
        }
        return Result2(ListOps.concat(list, args))
    }

    /**
     * The slot pairs the scope from the provider's layout value with the scope's current entry.
     */
    private operator fun invoke(scope: ValueState, provider: Provider, cache: Cache): LazyHolder {
        val entry = scope.value as Entry2
        val slot = Slot((provider.state.source as LayoutValue).value as Scope, entry)
        return LazyHolder(provider, entry, cache, slot)
    }

    /**
     * The loop repeats only when another thread changes the counter between get and compareAndSet.
     * When the field does not match, the same value is written back, so the call still ends. For
     * example, with expected 2, a counter of (2 shl 27) + 5 becomes (2 shl 27) + 4.
     */
    private operator fun invoke(tracker: Tracker, holder4: Holder4, expected: Ref.IntRef) {
        tracker.release()
        val counter = holder4.counter as Counter
        val target = expected.element
        var current: Int
        do {
            current = counter.get()
            // decrement only when bits 27..30 hold the expected value
        } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == target) current - 1 else current))
    }
}
