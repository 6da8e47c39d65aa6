/*
 * Holds three untyped arguments and an integer kind, and performs one deferred action when run on
 * whatever thread or executor receives it. Calling run dispatches on the kind, casts the three
 * arguments to the types that action expects, and runs it. The actions include resolving or
 * failing a future completer, delivering capture results or an error, attaching an observer,
 * registering a callback with its executor, and loading an emoji font provider. The object keeps
 * no state of its own beyond the four constructor values.
 */
package com.google.firebase.crashlytics.internal.common

import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Size
import android.view.ActionMode
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.lifecycle.Observer
import callbacks.LoadCallback
import camera2.CameraControl
import camera2.RequestListener
import cameraimpl.CameraInfo
import cameraimpl.CaptureCallback
import cameraimpl.CaptureResultRelay
import core.FontProviders
import core.RenderConfig
import core.SurfaceRequest
import dispatch.EntryConsumer
import dualprocessing.DualSurfaceProcessor
import emoji.EmojiFontSetup
import fontloading.FontMetadataLoader
import fontloading.LoaderCallback
import fontloading.MetadataLoader
import logging.Logger
import monitor.RequestMonitor
import preview.SurfaceViewPreview
import processing.OutputTarget
import processing.SurfaceProcessor
import requests.PendingRequest
import sessioncompat.SessionStateCallback
import toolbar.FloatingActionModeCallback
import toolbar.TextToolbar
import toolbar.ToolbarCallback
import toolbar.ToolbarSession
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Runs one of several deferred actions, chosen by [kind], on the three stored arguments. */
class h_2(
    @JvmField val B: Any?,
    @JvmField val A: Any?,
    @JvmField val C: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Stores the relay in B and the error in A, swapping the parameter order, because case 1 reads
     * the relay from B and the error from A.
     */
    constructor(e: Throwable?, relay: CaptureResultRelay, list: List<*>) : this(relay, e, list, 1)

    /**
     * Kind 4 matches the run case that initializes a SurfaceProcessor renderer and resolves the
     * completer.
     */
    constructor(processor: SurfaceProcessor, range: RenderConfig, completer: Completer<Void?>) :
        this(processor, range, completer, 4)

    /**
     * Kind 6 is the DualSurfaceProcessor form of case 4.
     */
    constructor(processor: DualSurfaceProcessor, range: RenderConfig, completer: Completer<Void?>) :
        this(processor, range, completer, 6)

    /**
     * Each case casts B, A and C to the types its constructor stored, so a kind that does not
     * match the stored arguments fails with ClassCastException when run.
     */
    override fun run() {
        // Kinds 0 to 12 each have their own case; every other value, negative ones included, falls
        // through to the emoji font setup in else.
        when (kind) {
            0 -> {
                CrashlyticsCore.i(B as CrashlyticsCore, A as Throwable, C as Map<*, *>)
            }
            1 -> {
                val error = A as Throwable?
                val relay = B as CaptureResultRelay
                val list = C as List<*>
                // A non-null error wins, and the list is then ignored; only a null error delivers
                // the list to onResults.
                if (error != null) {
                    relay.callback.onError(error)
                } else {
                    relay.callback.onResults(list)
                }
            }
            2 -> {
                val cameras = B as ArrayList<*>
                val observer = A as Observer<Any?>
                val cameraId = C as String
                try {
                    // Picks the first camera whose id equals cameraId; when no camera matches or
                    // its state is null, no observer is attached.
                    val info = cameras.firstOrNull { (it as CameraInfo).cameraId() == cameraId } as CameraInfo?
                    if (info != null) {
                        val state = info.cameraState()
                        if (state != null) {
                            state.i(observer)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // the observer could not be attached; nothing more to do
                }
            }
            3 -> {
                val processor = B as SurfaceProcessor
                val ifReleased = A as Runnable
                val otherwise = C as Runnable
                // Exactly one of the two runnables runs, chosen by the processor's released flag
                // at the moment this executes.
                if (processor.released) {
                    ifReleased.run()
                } else {
                    otherwise.run()
                }
            }
            4 -> {
                val processor = B as SurfaceProcessor
                val range = A as RenderConfig
                val completer = C as Completer<Void?>
                // The completer is resolved with null only after init returns. A RuntimeException
                // fails the completer instead, but an Error is not caught and leaves run.
                try {
                    processor.renderer.init(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            5 -> {
                (B as EntryConsumer).onEntry(A as OutputTarget, C as Map.Entry<*, *>)
            }
            6 -> {
                val processor = B as DualSurfaceProcessor
                val range = A as RenderConfig
                val completer = C as Completer<Void?>
                // Same flow as case 4, for the dual processor's renderer.
                try {
                    processor.renderer.init(range)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            7 -> {
                val processor = B as DualSurfaceProcessor
                val ifReleased = A as Runnable
                val otherwise = C as Runnable
                if (processor.released) {
                    ifReleased.run()
                } else {
                    otherwise.run()
                }
            }
            8 -> {
                val control = B as CameraControl
                val executor = A as Executor
                val callback = C as CaptureCallback
                val sessionCallback = control.sessionCallback
                (sessionCallback.callbacks as HashSet<CaptureCallback>).add(callback)
                (sessionCallback.executors as ArrayMap<CaptureCallback, Executor>).put(callback, executor)
            }
            9 -> {
                val stateCallback = B as SessionStateCallback
                val session = A as CameraCaptureSession
                val surface = C as Surface
                stateCallback.delegate.onSurfacePrepared(session, surface)
            }
            10 -> {
                val preview = B as SurfaceViewPreview
                val request = A as SurfaceRequest
                val listener = C as com.google.firebase.crashlytics.internal.concurrency.a_2
                val callback = preview.callback
                // Pending work is cancelled first, and its pendingCancel flag then decides whether
                // this request is refused or accepted.
                callback.cancelPending()
                // When the flag is set, it is cleared and the request is marked not provided and
                // completed, so the request does not wait for a surface.
                if (callback.pendingCancel) {
                    callback.pendingCancel = false
                    request.markNotProvided()
                    request.done.complete(null)
                } else {
                    callback.request = request
                    callback.listener = listener
                    val size: Size = request.resolution
                    callback.targetSize = size
                    // Marked as not yet provided, so tryComplete must deliver a surface for the
                    // new request.
                    callback.surfaceProvided = false
                    if (!callback.tryComplete()) {
                        Logger.log("SurfaceViewImpl", "Wait for new Surface creation.")
                        // When no surface matching the requested resolution is ready, the holder
                        // is set to that fixed size; for example, a 1920x1080 request sets width
                        // 1920 and height 1080.
                        callback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            11 -> {
                val toolbar = B as TextToolbar
                val callback = A as ToolbarCallback
                val session = C as ToolbarSession
                // Type 1 is Android's floating action mode. startActionMode returns null when no
                // mode could be started.
                val mode: ActionMode? = toolbar.view.startActionMode(FloatingActionModeCallback(callback), 1)
                toolbar.actionMode = mode
                if (mode == null) {
                    // With no action mode started, the session is closed.
                    session.close()
                }
            }
            12 -> {
                val monitor = B as RequestMonitor
                val listener = A as RequestListener
                val request = C as PendingRequest
                Log.d("RequestMonitor", "RequestListener $listener done $monitor")
                (monitor.pendingRequests as MutableList<Any?>).remove(request)
            }
            else -> {
                val setup = B as EmojiFontSetup
                val callback = A as LoadCallback
                val executor = C as ThreadPoolExecutor
                try {
                    val provider = FontProviders.find(setup.context)
                    if (provider == null) {
                        // A missing provider is raised as an exception so the catch below reports
                        // it the same way as any other failure.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = provider.loader as FontMetadataLoader
                    // The executor is assigned under the loader's lock before load is called, so
                    // loading sees this executor.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (provider.loader as MetadataLoader).load(LoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // Any failure is passed to the callback and the executor is shut down.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
        }
    }
}
