/*
 * Gathers several unrelated callbacks and helpers behind two untyped fields, target and holder.
 * Each method casts these fields to the type it needs, so the constructor a caller picks decides
 * which methods can run without a ClassCastException. The binder constructor wraps a Messenger or
 * a MessengerCompat, chosen by interface descriptor. For the saved-state methods, performRestore
 * must run before consumeRestoredState, and performSave merges leftover restored entries with each
 * provider's output. The callback overrides release a SurfaceTexture, build emoji spans lazily in
 * target and resend a messenger request, while the companion walks a layout tree dispatching
 * position callbacks.
 */
package compat

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import bundle.BundleBuilder
import checks.StateChecks
import collection.GrowableArray
import emoji.EmojiGlyph
import emoji.GlyphSpan
import emoji.SpanProcessCallback
import emoji.WrappedSpannable
import errors.InlineErrors
import futures.ResultCallback
import input.ViewState
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Objects
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import layout.DelegatingElement
import layout.NodeState
import layout.NodeUtils
import layout.PositionAwareNode
import layout.TreeNode
import logging.CameraLog
import messaging.ImmediateExecutor
import messaging.MessengerCompat
import messaging.MessengerRpc
import messaging.ResultExtractor
import modifier.ElementNode
import provider.StateProvider
import reader.BundleReader
import recreate.RecreatorProvider
import registry.RegistryCore
import state.ObservableValue
import surface.SurfaceResult
import tasks.TaskContinuation
import tasks.TaskHandle
import textspans.SpanFactory
import toolbar.RequesterState
import toolbar.ToolbarNode
import toolbarhost.ToolbarHost
import toolbarhost.ToolbarLocals
import writer.BundleWriter

public class SharedWrapper : ResultCallback, TaskContinuation, SpanProcessCallback {

    /**
     * Its type is fixed only by the method that reads it: RegistryCore for the saved-state
     * methods, SurfaceTexture for onSuccess, MessengerRpc for then, ToolbarNode for
     * requestToolbarUpdate.
     */
    @JvmField
    var target: Any? = null

    /**
     * Secondary object: null after the IMessenger branch, a nested SharedWrapper for kind 7, a
     * ReferenceQueue for kind 8, RequesterState.Uninitialized for other kind-only constructions
     * except 5, or whatever the two-argument constructor was given.
     */
    @JvmField
    var holder: Any? = null

    constructor(target: Any?, holder: Any?) {
        this.target = target
        this.holder = holder
    }

    /**
     * Exactly one of target (plain Messenger) or holder (MessengerCompat) ends up non-null; any
     * other descriptor, including null, is logged and rejected with RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.target = Messenger(binder)
            this.holder = null
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.holder = MessengerCompat(binder)
            this.target = null
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
            throw RemoteException()
        }
    }

    /**
     * Kind 7 also keeps a second wrapper around the same registry in holder, built with kind 6,
     * which takes the else branch; every other kind leaves holder null.
     */
    constructor(registry: RegistryCore, kind: Int) {
        when (kind) {
            7 -> {
                this.target = registry
                this.holder = SharedWrapper(registry, 6)
            }
            else -> this.target = registry
        }
    }

    /**
     * Kind 5 puts a GrowableArray of TreeNode backed by a 16-slot null array in target, and kind 8
     * a reference array plus a ReferenceQueue in holder. Every other kind leaves target null and
     * sets holder to Uninitialized, which requestToolbarUpdate rejects.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> this.target = GrowableArray(arrayOfNulls<TreeNode>(16))
            8 -> {
                this.target = GrowableArray(arrayOfNulls<Reference<*>>(16))
                this.holder = ReferenceQueue<Any>()
            }
            else -> this.holder = RequesterState.Uninitialized
        }
    }

    /**
     * Leaves both fields null, so they must be assigned before any method that casts them
     * non-nullably.
     */
    constructor()

    override fun onFailure(error: Throwable) {
        // The failure is rethrown as IllegalStateException with the original error kept as its
        // cause.
        throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error)
    }

    override fun getResult(): Any? {
        // Returns the spannable built by handleEmoji, or null if no glyph has been spanned yet.
        return target as WrappedSpannable?
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Glyphs with bit 4 of flags set get no span and do not cause the spannable to be created.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The spannable is created only at the first glyph that needs a span, so text without such
        // glyphs leaves target null. A Spannable input is passed as is, and other text is copied
        // into a SpannableString first.
        if ((target as WrappedSpannable?) == null) {
            target = WrappedSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // The span factory has to be present before any span is created.
        holder as SpanFactory
        // Later calls reuse the same target, so spans from every glyph accumulate on one object.
        val span = GlyphSpan(glyph)
        (target as WrappedSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun onSuccess(result: Any?) {
        // A result code of 3 fails the state check before the texture is released.
        StateChecks.checkState(
            (result as SurfaceResult).code != 3,
            "Unexpected result from SurfaceRequest. Surface was provided twice."
        )
        CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
        (target as SurfaceTexture).release()
        // After the texture in target is released, the preview's detached reference is cleared so
        // the preview no longer holds it.
        val preview = (holder as TexturePreviewListener).preview
        if (preview.detachedSurfaceTexture != null) {
            preview.detachedSurfaceTexture = null
        }
    }

    /**
     * holder must be the original request Bundle so it can be sent again unchanged.
     */
    override fun then(task: TaskHandle): Any? {
        val rpc = target as MessengerRpc
        val bundle = holder as Bundle
        // A failed task is passed through untouched.
        if (!task.isSuccessful()) {
            return task
        }
        val response = task.getResult() as Bundle?
        // A reply carrying a new messenger means the request has to be sent again.
        return if (response != null && response.containsKey("google.messenger"))
            // A null response or one without the key returns the original task. Otherwise the
            // result is the new send's task, continued with ResultExtractor on the immediate
            // executor.
            rpc.send(bundle).continueWithTask(ImmediateExecutor.instance, ResultExtractor.instance)
        else task
    }

    /**
     * Returns each restored sub-bundle at most once per key: the key is removed whether or not it
     * held a Bundle, and once the last key is gone the whole restoredState is dropped. Example:
     * restored {a, b}; consuming a returns a's bundle and leaves {b}; consuming b empties it and
     * sets restoredState to null.
     */
    fun consumeRestoredState(key: String): Bundle? {
        val registry = target as RegistryCore
        check(registry.isRestored) {
            "You can 'consumeRestoredStateForKey' only after the corresponding " +
            "component has moved to the 'CREATED' state"
        }
        val result = registry.restoredState ?: return null
        val bundle = if (result.containsKey(key)) {
            BundleReader.getBundle(key, result)
        } else null
        result.remove(key)
        if (result.isEmpty) registry.restoredState = null
        return bundle
    }

    /**
     * holder must be an ObservableValue whose current value is a ViewState.
     */
    fun viewState(): ViewState {
        return (holder as ObservableValue<*>).getValue() as ViewState
    }

    /**
     * Scans the providers under the registry lock and returns the provider stored under the
     * SavedStateHandlesProvider key, or null.
     */
    fun savedStateHandlesProvider(): StateProvider? {
        val registry = target as RegistryCore
        synchronized(registry.lock) {
            for ((key, value) in registry.providers) {
                val provider = if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider") value else null
                if (provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    /**
     * The checks run in a fixed order: attach if needed, reject an owner whose state compares at
     * or above STARTED, then reject a second restore. Only after these does isRestored become
     * true, which consumeRestoredState requires.
     */
    fun performRestore(bundle: Bundle?) {
        val registry = target as RegistryCore
        val owner = registry.owner
        if (!registry.isAttached) {
            registry.performAttach()
        }
        if (owner.h().c.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.h().c)
        }
        if (registry.isRestored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A null bundle or one without the registry key still counts as restored with
        // restoredState null, so later consume calls return null instead of throwing.
        registry.restoredState = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
            BundleReader.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        else null
        registry.isRestored = true
    }

    /**
     * Starts from the restored entries not yet consumed, then adds each provider's saveState
     * output. Example: unconsumed {x} plus a provider under y gives a sub-bundle with x and y.
     * Nothing is written to the outgoing bundle when the merged result is empty.
     */
    fun performSave(bundle: Bundle) {
        val registry = target as RegistryCore
        val saved = BundleBuilder.bundleOf(*arrayOf<Pair<String, Any?>>())
        val restored = registry.restoredState
        if (restored != null) {
            saved.putAll(restored)
        }
        // registerSavedStateProvider takes the same lock, so the provider map cannot change while
        // it is being saved.
        synchronized(registry.lock) {
            for ((key, provider) in registry.providers) {
                BundleWriter.putBundle(saved, key, provider.saveState())
            }
        }
        if (!saved.isEmpty) {
            BundleWriter.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", saved)
        }
    }

    /**
     * A duplicate key throws IllegalArgumentException instead of replacing the existing provider.
     * The check and the put share the lock, so two registrations of one key cannot both succeed.
     */
    fun registerSavedStateProvider(key: String, provider: StateProvider) {
        val registry = target as RegistryCore
        synchronized(registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.providers.put(key, provider)
        }
    }

    fun runOnNextRecreation() {
        if (!(target as RegistryCore).isAllowingSavingState) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        // The RecreatorProvider is created on the first call and then reused from holder.
        val existing = holder as RecreatorProvider?
        holder = existing ?: RecreatorProvider(this)
        try {
            // The constructor lookup only validates the class; a missing no-argument constructor
            // becomes IllegalArgumentException that carries the NoSuchMethodException.
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
            )
        }
        val provider = holder as RecreatorProvider?
        if (provider != null) {
            val name = androidx.lifecycle.k_2::class.java.name
            (provider.classes as LinkedHashSet<String>).add(name)
        }
    }

    /**
     * A launch happens only if the ToolbarNode in target is attached, any earlier job has
     * finished, and a ToolbarHost is found through ToolbarLocals.localHost. The new job is stored
     * on the node so the next call sees it as active.
     */
    fun requestToolbarUpdate() {
        if ((holder as RequesterState?) == RequesterState.Uninitialized) {
            InlineErrors.throwIllegalState("ToolbarRequester is not initialized.")
        }
        val node = target as ToolbarNode?
        if (node != null && node.isAttached) {
            val job = node.toolbarJob
            // Only one toolbar request runs at a time.
            if (job == null || !job.isActive) {
                val host = NodeUtils.currentValueOf(node, ToolbarLocals.localHost) as ToolbarHost?
                if (host != null) {
                    node.toolbarJob = node.coroutineScope().launch(start = CoroutineStart.DEFAULT) {
                        host.showToolbar(node)
                    }
                }
            }
        }
    }

    companion object {

        // Notifies every position-aware element of the node and then recurses into its children.
        @JvmStatic
        fun dispatchPositionCallbacks(node: TreeNode) {
            // A node with onPositionedCount zero skips its whole subtree, because recursion
            // happens only inside this check.
            if (node.onPositionedCount > 0) {
                // Element callbacks fire only for an idle, placed, not deactivated node with no
                // pending measure or layout; its children are visited either way.
                if (node.layoutDelegate.layoutState == NodeState.Idle && !node.isMeasurePending() &&
                    !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()
                ) {
                    var element: ElementNode? = node.nodes.head as ElementNode
                    if ((element!!.aggregateChildKindSet and 0x100) != 0) {
                        while (element != null) {
                            if ((element.kindSet and 0x100) != 0) {
                                var current: ElementNode? = element
                                var stack: GrowableArray<ElementNode>? = null
                                // Depth-first walk over one element and its delegates, with stack
                                // allocated only when a delegating element has two or more
                                // matching delegates.
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        // 256 is the same bit as the 0x100 mask tested here.
                                        current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingElement) {
                                        var delegate: ElementNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                // The first matching delegate becomes current
                                                // directly, and from the second match on, the
                                                // pending current and each further match are pushed.
                                                // Example: matching delegates A, B, C give current
                                                // A, then A and B pushed with current cleared, then
                                                // C pushed.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = GrowableArray(arrayOfNulls<ElementNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one match the walk continues straight into
                                        // that delegate without popping.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending element from stack; the inner loop
                                    // ends once current is null.
                                    current = NodeUtils.pop(stack)
                                }
                            }
                            // If no element further down the chain has the 0x100 bit, the walk
                            // stops here instead of visiting the rest.
                            if ((element.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            element = element.child
                        }
                    }
                }
                // The flag is cleared even when the state check skipped this node's own elements.
                node.needsOnPositionedDispatch = false
                val children = node.children()
                val content = children.content
                val size = children.size
                // Children are visited in index order, each subtree in full before the next.
                for (i in 0 until size) {
                    dispatchPositionCallbacks(content[i] as TreeNode)
                }
            }
        }
    }
}
