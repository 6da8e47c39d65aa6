/*
 * Runs one small deferred action chosen by taskId on two untyped arguments, which each branch
 * casts to the types it expects. The caller fixes the branch and its arguments when building the
 * runnable and hands it to an executor, handler or view; a mismatched id and argument pair fails
 * with ClassCastException only when run. Branches cover camera list and session bookkeeping, GL
 * input and output surface setup for single and dual surface effects, serial task chaining, latch
 * release, mediator source registration and surface termination checks.
 */
package app.view

import actions.MediatorAction
import adapters.FutureAdapter
import analysis.AnalyzerLink
import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import androidx.concurrent.futures.k_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import callbacks.PresenceObserver
import callbacks.TransformationListener
import cameraaccess.AccessException
import cameraaccess.ManagerCompat
import cameracore.CameraEntry
import cameracore.CameraListException
import cameracore.RequestedSurface
import cameracore.SurfaceOutputEvent
import cameraimpl.CameraBinding
import cameraimpl.CameraRegistry
import cameraimpl.CaptureListener
import cameraimpl.CaptureProcessor
import cameraimpl.ObserverAdapter
import cameraimpl.SessionErrorListener
import cameraimpl.SessionFault
import cameraimpl.StateListener
import cameraimpl.StateSource
import cameraimpl.SurfaceHandle
import cameraimpl.UseCaseAttachInfo
import cameraimpl.ValueObserver
import cameraimpl.ValueWrapper
import camerainternal.CameraUnit
import camerainternal.ControlEngine
import camerainternal.ResultDispatcher
import camerainternal.ResultListener
import camerainternal.SessionUpdateResolver
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import common.Lists
import common.MediatorData
import dualrender.DualSurfaceEffect
import dualrender.DualSurfaceReleaseListener
import filters.FilterSet
import fonts.TypefaceTarget
import functions.EventSink
import futures.FutureUtils
import glutil.GlChecks
import logging.LogUtil
import maps.MapEntry
import observers.LiveDataHolder
import outputs.OutputEventListener
import presence.PresenceSource
import processing.InputSurfaceReleaseListener
import processing.OutputTarget
import processing.SingleSurfaceEffect
import serial.SerialRunner
import signals.SignalSession
import signaltypes.Signal
import video.RecorderHost
import video.StateObserver
import writer.WriterState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * taskId selects the branch in run; arg1 and arg2 carry no meaning on their own and are read only
 * through that branch's casts.
 */
class TaskRunner(val taskId: Int, val arg1: Any?, val arg2: Any?) : Runnable {

    override fun run() {
        when (taskId) {
            28 -> {
                val filter = arg1 as FilterSet?
                val presenceSource = arg2 as PresenceSource
                val set = HashSet<Any?>()
                // A null filter adds nothing, leaving the id set empty.
                if (filter != null) {
                    set.addAll(filter.ids)
                }
                presenceSource.observer as PresenceObserver
            }
            27 -> {
                val service: JobService = arg1 as JobInfoSchedulerService
                val parameters = arg2 as JobParameters
                // Passing false tells the job scheduler the job finished and needs no
                // rescheduling.
                service.jobFinished(parameters, false)
            }
            26 -> {
                val processor = arg1 as CaptureProcessor
                val writerState = arg2 as WriterState
                processor.shutdown()
                (writerState.open as AtomicBoolean).set(false)
                val writer = writerState.imageWriter as ImageWriter?
                if (writer != null) {
                    writer.close()
                }
            }
            25 -> { // refresh the camera id list
                val presenceSource = arg1 as PresenceSource
                val fetchCompleter = arg2 as k_2<Any?>
                // On AccessException the same CameraListException goes to updateCameras with a
                // null list and to fetchCompleter, mirroring the success path, which passes the
                // list and a null error.
                try {
                    val cameraIdList: Array<String> = (presenceSource.cameraManager as ManagerCompat).getCameraIdList()
                    val indexedList = ArrayList<CameraEntry>(cameraIdList.size)
                    // Each id becomes its own single-element entry, so ids "0" and "1" give two
                    // entries, each with a null second argument.
                    cameraIdList.forEachIndexed { _, id ->
                        val list = Lists.newArrayList(arrayOf(id))
                        indexedList.add(CameraEntry(list, null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + indexedList.joinToString())
                    presenceSource.updateCameras(indexedList, null)
                    fetchCompleter.a(indexedList)
                } catch (e: AccessException) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val data = CameraListException(e)
                    presenceSource.updateCameras(null, data)
                    fetchCompleter.b(data)
                }
            }
            24 -> (arg1 as SessionErrorListener).onError(arg2 as SessionFault)
            23 -> { // handle use-case inactive
                val camera = arg1 as CameraUnit
                val useCaseId = arg2 as String

                camera.debugLog("Use case $useCaseId INACTIVE", null)
                val attachInfoMap = (camera.attachState.attachInfoMap as LinkedHashMap<String, UseCaseAttachInfo>)

                // An id missing from the map is ignored; an inactive use case keeps its entry
                // while still attached and is removed only when it is neither active nor attached.
                if (attachInfoMap.containsKey(useCaseId)) {
                    val attachInfo = attachInfoMap.get(useCaseId)!!
                    attachInfo.active = false
                    if (!attachInfo.attached) {
                        attachInfoMap.remove(useCaseId)
                    }
                }

                // Runs even when the id was unknown.
                camera.updateSession()
            }
            22 -> {
                val surface = arg1 as Surface
                val surfaceTexture = arg2 as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            21 -> { // drop the listeners that are done with this result
                val dispatcher = arg1 as ResultDispatcher
                val result = arg2 as TotalCaptureResult
                // Finished listeners are gathered first and removed after the loop, since removing
                // from the HashSet while iterating it other than through the iterator would throw
                // ConcurrentModificationException.
                val doneListeners = HashSet<ResultListener>()

                val iterator = (dispatcher.listeners as HashSet<ResultListener>).iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    // A true return marks the listener done: with A returning true and B false,
                    // only A is removed and B stays for later results.
                    if (listener.onResult(result)) {
                        doneListeners.add(listener)
                    }
                }

                // isEmpty() xor true is the negation of isEmpty, so removeAll runs only when at
                // least one listener finished.
                doneListeners.isEmpty().xor(true).let { if (it) (dispatcher.listeners as HashSet<ResultListener>).removeAll(doneListeners) }

            }
            20 -> {
                val camera = arg1 as ControlEngine
                val completer = arg2 as k_2<Any?>
                // The value returned by submitSessionUpdate is handed to SessionUpdateResolver,
                // and the outcome of the resulting future is propagated into completer.
                val startTime = camera.submitSessionUpdate()
                FutureUtils.propagate(FutureAdapter.toFuture(SessionUpdateResolver(camera, startTime)), completer)
            }
            19 -> {
                val camera = arg1 as ControlEngine
                val listener = arg2 as CaptureListener

                // The listener is taken out of both the callbacks set and the executors map, so
                // neither still refers to it.
                val controlUpdateListener = camera.callbackRegistry
                (controlUpdateListener.callbacks as HashSet<CaptureListener>).remove(listener)
                val dataChangeListeners = (controlUpdateListener.executors as ArrayMap<CaptureListener, *>)
                dataChangeListeners.remove(listener)
            }
            18 -> {
                val session = arg1 as SignalSession
                val signal = arg2 as Signal
                session.onSignal(signal)
            }
            17 -> {
                val task = arg1 as Runnable
                val runner = arg2 as SerialRunner
                task.let {
                    try {
                        // scheduleNext sits in finally, so the runner moves on to its next task
                        // even when this one throws; the exception still propagates to the caller.
                        task.run()
                    } finally {
                        runner.scheduleNext()
                    }
                }
            }
            16 -> {
                val effect = arg1 as DualSurfaceEffect
                val target = arg2 as OutputTarget
                // Same steps as branch 12 but for the dual-surface effect: the target's surface is
                // registered with the renderer and then stored in outputSurfaces under that
                // target.
                val surface = target.getSurface(effect.glExecutor, OutputEventListener(2, effect, target))
                effect.renderer.registerOutputSurface(surface)
                effect.outputSurfaces[target] = surface
            }
            15 -> { // create the input surface texture for the request
                val effect = arg1 as DualSurfaceEffect
                val request = arg2 as RequestedSurface

                // The count rises before the GL checks below, so it is already incremented if
                // either check throws.
                effect.inputSurfaceCount += 1
                val renderer = effect.renderer
                val isPrimary = request.isPrimary
                val resolution = request.resolution

                // Texture work goes ahead only after GlChecks passes for the renderer's
                // initialized flag and for the current thread against its GL thread.
                GlChecks.checkState(renderer.initialized as AtomicBoolean, true)

                GlChecks.checkThread(renderer.glThread as Thread)

                // A primary request binds a texture to primaryTextureId and any other to
                // secondaryTextureId; only the secondary texture gets a frame-available listener
                // on glHandler.
                val textureId = if (isPrimary) renderer.primaryTextureId else renderer.secondaryTextureId
                val texture = SurfaceTexture(textureId)
                // The default buffer size follows the request, so a 1920x1080 request yields a
                // 1920x1080 buffer.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)

                request.provideSurface(surface, effect.glExecutor, DualSurfaceReleaseListener(effect, texture, surface))

                if (isPrimary) {
                    effect.primaryTexture = texture
                } else {
                    effect.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(effect, effect.glHandler)
                }
            }
            14 -> { // pass the output event to the current sink
                val target = arg1 as OutputTarget
                val sinkRef = arg2 as AtomicReference<*>
                // The sink is read when this runs, not when it was queued, so the event reaches
                // whichever sink is current then; a null reference makes the non-null cast throw
                // NullPointerException.
                val sink = sinkRef.get() as EventSink
                sink.accept(SurfaceOutputEvent(target))
            }
            13 -> { // creating surface texture on getting data for it
                val effect = arg1 as SingleSurfaceEffect
                val request = arg2 as RequestedSurface
                effect.inputSurfaceCount += 1

                val renderer = effect.renderer

                GlChecks.checkState(renderer.initialized as AtomicBoolean, true)

                GlChecks.checkThread(renderer.glThread as Thread)

                // Unlike branch 15 there is a single texture id, the transformation listener is
                // set before the surface is provided, and the frame-available listener is always
                // attached.
                val texture = SurfaceTexture(renderer.textureId)
                texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
                val surface = Surface(texture)

                request.setTransformationListener(effect.glExecutor, TransformationListener(4, effect, request))
                request.provideSurface(surface, effect.glExecutor, InputSurfaceReleaseListener(effect, request, texture, surface))

                texture.setOnFrameAvailableListener(effect, effect.glHandler)
            }
            12 -> {
                val effect = arg1 as SingleSurfaceEffect
                val target = arg2 as OutputTarget
                val surface = target.getSurface(effect.glExecutor, OutputEventListener(1, effect, target))
                effect.renderer.registerOutputSurface(surface)
                effect.outputSurfaces[target] = surface
            }
            11 -> {
                val runner = arg1 as SerialRunner
                val task = arg2 as Runnable
                runner.let {
                    try {
                        // Same as branch 17 with the arguments swapped, runner in arg1 and task in
                        // arg2; scheduleNext still runs if the task throws.
                        task.run()
                    } finally {
                        it.scheduleNext()
                    }
                }
            }
            10 -> {
                val task = arg1 as f0_2
                val latch = arg2 as CountDownLatch
                try {
                    task.run()
                } finally {
                    // countDown is in finally, so a thread waiting on the latch is released even
                    // when the task throws.
                    latch.countDown()
                }
            }
            9 -> { // setup observer on data change
                val mediator = arg1 as MediatorData<*>
                val source = arg2 as a0_2<Any?>?
                val observer = ObserverAdapter(1, MediatorAction(10, mediator))

                // A null source throws here, before anything is added to the mediator's sources.
                if (source == null) throw NullPointerException("source cannot be null")

                val mediatorSource = b0_2(source, observer)

                // Look up the entry for this source, appending a new one if there is none
                val sources = mediator.sources
                var cachedEntry = sources.getEntry(source)
                // previousValue is non-null only for a source already present; a new source is
                // appended at the tail, becoming head as well when the list is empty, and size
                // grows by one.
                val previousValue: b0_2<*>? = if (cachedEntry != null) {
                    cachedEntry.value
                } else {
                    val newEntry = MapEntry(source, mediatorSource)
                    sources.size++
                    val tail = sources.tail
                    if (tail == null) {
                        sources.head = newEntry
                        sources.tail = newEntry
                    } else {
                        tail.next = newEntry
                        newEntry.previous = tail
                        sources.tail = newEntry
                    }
                    null
                }

                if (previousValue != null && previousValue.b !== observer) {
                    throw IllegalArgumentException("This source was already added with the different observer")
                }
                // An existing source that passes the check above leaves the mediator unchanged.
                if (previousValue != null) return
                // mediatorSource is handed to the source now only while activeCount is above zero;
                // at zero it is just recorded in sources.
                if (mediator.activeCount > 0) {
                    source.f(mediatorSource)
                }
            }
            8 -> {
                val entry = arg1 as Map.Entry<*, *>
                val wrapper = arg2 as ValueWrapper
                val observer = entry.key as ValueObserver

                observer.onNewValue(wrapper.value)
            }
            7 -> { // forward the current value, if there is one
                val callback = arg1 as LiveDataHolder
                val consumer = arg2 as StateObserver

                val current = (callback.liveData as c0_2<*>).d() as ValueWrapper?
                if (current != null) {
                    consumer.onStateChanged(current.value)
                }
            }
            6 -> {
                val surface = arg1 as SurfaceHandle
                val stackTrace = arg2 as String?

                try {
                    // get() blocks until the termination future completes; on success the used
                    // counter is decremented and logged with the total count.
                    surface.terminationFuture.get()
                    surface.printGlobalDebugCounts(SurfaceHandle.usedCount.decrementAndGet(), SurfaceHandle.totalCount.get(), "Surface terminated")
                } catch (exception: Exception) {
                    // Any exception from the future is logged with the stackTrace string from
                    // arg2, printed as null when absent, then rethrown as IllegalArgumentException
                    // wrapping the cause.
                    LogUtil.error("DeferrableSurface", "Unexpected surface termination for $surface" + "\nStack Trace:\n" + stackTrace)
                    // closed and useCount are read under the surface lock so the message reflects
                    // one consistent state.
                    synchronized(surface.lock) {
                        val error = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, surface.closed, surface.useCount
                        )
                        throw IllegalArgumentException(error, exception)
                    }
                }
            }
            5 -> { // drop the released camera and finish deinit once none remain
                val registry = arg1 as CameraRegistry
                val camera = arg2 as CameraBinding
                // Removal and the empty check happen together under registry.lock: with two
                // cameras releasing, the first call leaves one and does nothing more, while the
                // second empties the set, calls a(null) on deinitCompleter and clears both deinit
                // fields; the !! throws NullPointerException if deinitCompleter is null at that
                // point.
                synchronized(registry.lock) {
                    registry.releasingCameras.remove(camera)
                    if (registry.releasingCameras.isEmpty()) {
                        registry.deinitCompleter!!.a(null)
                        registry.deinitCompleter = null
                        registry.deinitFuture = null
                    }
                }
            }
            4 -> {
                val lifecycle = arg1 as StateSource
                val lifecycleObserver = arg2 as StateListener
                lifecycle.getObservable().attach(lifecycleObserver)
            }
            3 -> {
                val owner = arg1 as CameraBinding
                val observer = arg2 as d0_2<Any?>
                owner.getCameraInfo().getCameraState().removeObserver(observer)
            }
            2 -> {
                val userMetadata = arg1 as UserMetadata
                val list = arg2 as List<*>
                UserMetadata.b(userMetadata, list)
            }
            1 -> { // deliver the loaded typeface
                val target = arg1 as TypefaceTarget
                val typeface = arg2 as Typeface
                target.applyTypeface(typeface)
            }
            0 -> { // register the draw callback on the main thread
                val activity = arg1 as HostActivity
                val reporter = arg2 as FullyDrawnReporter
                // The same registration LazyInitializer makes directly when already on the main
                // thread; from other threads it posts this branch instead.
                activity.fullyDrawnHelper.addCallback(DrawCallback(reporter, activity))
            }
            else -> { // hand the surface request to the provider
                // Any taskId not matched above, including negative values and values above 28,
                // lands here.
                val analyzer = arg1 as AnalyzerLink
                val request = arg2 as RequestedSurface
                (analyzer.owner as RecorderHost).surfaceProvider.onSurfaceRequested(request)
            }
        }
    }
}
