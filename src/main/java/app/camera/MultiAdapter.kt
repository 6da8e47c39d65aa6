/*
 * One class implements several unrelated interfaces, and its delegate holds whatever the chosen
 * constructor stored. Most interface methods cast delegate to the type they expect and forward to
 * it: the animation methods expect a FloatSpecAdapter, the image-reader methods an
 * ImageReaderSource, openDatabase an OpenHelper, onComplete a CancellableCont, and
 * computeLayoutOffset a function that returns a PixelOffset. Calling a method whose expected type
 * differs from what the constructor stored throws ClassCastException. The class also builds
 * keyframe arc segments and spring curves, and resolves camera feature groups by priority.
 */
package app.camera

import android.graphics.Region
import android.util.Size
import android.view.Surface
import android.widget.EditText
import android.widget.TextView
import app.anim.FloatSpecAdapter
import app.cameraimpl.CameraInfoSource
import app.cameraimpl.ImageAvailableListener
import app.cameraimpl.ImageReaderSource
import app.cameraimpl.Tags
import app.camerautil.CameraStateException
import app.camerautil.ImageInfoHolder
import app.camerautil.VideoChecks
import app.compose.FeatureQuery
import app.core.CameraImage
import app.core.CameraUseCase
import app.core.CaptureUseCase
import app.core.FeatureChecks
import app.core.PreviewUseCase
import app.core.SizedImage
import app.coroutine.CancellableCont
import app.feature.CameraFeature
import app.featurecheck.ResolveResult
import app.featurecheck.ResolvedFeatures
import app.featurecheck.UnsupportedFeature
import app.featurecheck.UnsupportedResult
import app.featuregroup.FeatureGroup
import app.featuregroup.UseCaseKind
import app.imageinfo.ImageMetadata
import app.imagewrap.ListenerRelay
import app.placement.PopupOffsets
import app.runtime.StateHelpers
import app.screen.ScreenOwner
import app.sqliteconn.HelperConnection
import app.sqlitedriver.DatabaseConnection
import app.sqlitedriver.DatabaseDriver
import app.sqlitehelper.AvailabilityInfo
import app.sqlitehelper.OpenHelper
import app.support.Support
import app.tasks.PendingTask
import app.tasks.TaskCompleteListener
import app.textwrap.EditTextHelper
import app.textwrap.TextViewHelper
import app.ui2.AnimVector
import app.ui2.ArcSegment
import app.ui2.FloatCurve
import app.ui2.SpringCurve
import app.ui2.VectorAnimation
import app.unit.Direction
import app.unit.PixelOffset
import app.unit.PixelRect
import app.unit.ScreenDensity
import app.window.PopupPlacer
import java.util.ArrayList
import java.util.concurrent.Executor

// One class serving several roles; the constructor used decides the kind and what the delegate holds.
class MultiAdapter(
    val kind: Int,
    var delegate: Any?
) : VectorAnimation, TaskCompleteListener, DatabaseDriver, AvailabilityInfo, ImageReaderSource, PopupPlacer {

    override fun isReady(): Boolean {
        return (delegate as FloatSpecAdapter).isReady()
    }

    override fun getHeight(): Int {
        return (delegate as ImageReaderSource).getHeight()
    }

    override fun getWidth(): Int {
        return (delegate as ImageReaderSource).getWidth()
    }

    override fun close() {
        (delegate as ImageReaderSource).close()
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (delegate as FloatSpecAdapter).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * The image from the reader is rewrapped by createImageInfo; a null image stays null.
     */
    override fun getCurrentState(): SizedImage? {
        return createImageInfo((delegate as ImageReaderSource).getCurrentState())
    }

    override fun rotationDegrees(): Int {
        return (delegate as ImageReaderSource).rotationDegrees()
    }

    override fun computeLayoutOffset(
        viewport: PixelRect,
        viewportSize: Long,
        alignment: Direction,
        itemBounds: Long
    ): Long {
        // The delegate is called on every layout, so the current offset is always used. Packed
        // values keep x in the high 32 bits and y in the low 32 bits. For example, offset (10, 20)
        // with a viewport at left 100 and top 50 aligns from 110 horizontally and 70 vertically.
        val offset = ((delegate as () -> Any?).invoke() as PixelOffset).packed
        // Horizontal alignment follows the layout direction (true only for Ltr), while vertical
        // alignment always passes true. The y result is masked to 32 bits so that a negative
        // value, once sign-extended to Long, does not overwrite the x half.
        return (PopupOffsets.align(
            viewport.left + (offset shr 32).toInt(),
            (itemBounds shr 32).toInt(),
            (viewportSize shr 32).toInt(),
            alignment == Direction.Ltr
        ).toLong() shl 32) or
                (PopupOffsets.align(
                    viewport.top + (offset and 0xFFFFFFFFL).toInt(),
                    (itemBounds and 0xFFFFFFFFL).toInt(),
                    (viewportSize and 0xFFFFFFFFL).toInt(),
                    true
                ).toLong() and 0xFFFFFFFFL)
    }

    override fun getSurface(): Surface {
        return (delegate as ImageReaderSource).getSurface()
    }

    override fun release() {
        (delegate as ImageReaderSource).release()
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (delegate as FloatSpecAdapter).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (delegate as FloatSpecAdapter).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * The requested name is checked against the helper's configuration before anything is opened;
     * require throws IllegalArgumentException on a mismatch.
     */
    override fun openDatabase(fileName: String): DatabaseConnection {
        val openHelper = delegate as OpenHelper
        val databaseName = openHelper.databaseName
        // A null configured name means an in-memory database, so only ":memory:" is accepted.
        if (databaseName == null) {
            require(fileName == ":memory:") {
                "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested."
            }
        } else {
            // Names match when equal or when their parts after the last '/' are equal. For
            // example, a helper named "app.db" accepts "/data/db/app.db", because a string with no
            // '/' is its own last part.
            require(databaseName == fileName ||
                    databaseName.substringAfterLast('/') == fileName.substringAfterLast('/')) {
                "This driver is configured to open a database named '${openHelper.databaseName}' but '$fileName' was requested."
            }
        }
        // Each accepted call returns a new HelperConnection around the helper's writable database.
        return HelperConnection(openHelper.writableDatabase)
    }

    /**
     * The listener is wrapped in a ListenerRelay that also holds this adapter, so the reader
     * delivers callbacks through the relay rather than directly to listener.
     */
    override fun addCallback(listener: ImageAvailableListener, executor: Executor) {
        (delegate as ImageReaderSource).addCallback(ListenerRelay(0, this, listener), executor)
    }

    /**
     * Kind 9 indexes the per-dimension spring array. Kind 10 returns its single spring for any
     * index. Every other kind returns the delegate itself as the curve and ignores index.
     */
    fun getItem(index: Int): FloatCurve {
        return when (kind) {
            9 -> (delegate as Array<SpringCurve>)[index]
            10 -> delegate as SpringCurve
            else -> delegate as FloatCurve
        }
    }

    override fun getLensFacing(): Int {
        return (delegate as ImageReaderSource).getLensFacing()
    }

    /**
     * Maps a finished task onto the continuation: an exception resumes it with failure, a
     * cancelled task cancels it with no cause, and otherwise it resumes with the task's result.
     */
    override fun onComplete(task: PendingTask) {
        val e = task.exception
        val continuation = delegate as CancellableCont
        // The exception is checked first, so a cancelled task that also carries an exception
        // resumes with failure, not cancellation.
        if (e == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(e))
    }

    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (delegate as FloatSpecAdapter).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun isAvailable(): Boolean {
        return true
    }

    override fun getLatestState(): SizedImage? {
        return createImageInfo((delegate as ImageReaderSource).getLatestState())
    }

    // Tries the optional features in priority order, first with each one added and then without it.
    @Suppress("UNCHECKED_CAST")
    fun resolveByPriority(query: FeatureQuery, features: ArrayList<*>, index: Int, selected: List<Any?>): ResolveResult {
        // Base case, reached once every optional feature has been taken or left out.
        if (index >= features.size) {
            // Adding a list to a Set gives a Set, so a feature that is both required and selected
            // appears only once.
            val set = (query.requiredFeatures as Set<Any?>) + selected
            Support.logDebug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $set, useCases = ${query.useCases}"
            )
            val cameraInfo = delegate as CameraInfoSource
            val group = FeatureGroup(set)
            // One unsupported feature rejects the whole set before the group-wide validation runs.
            for (item in set) {
                val feature = item as CameraFeature
                if (!feature.isSupported(cameraInfo, query)) {
                    Support.logDebug("CameraInfoInternal", "$feature is not supported.")
                    return UnsupportedResult.INSTANCE
                }
            }
            // validate reports rejection by throwing. IllegalArgumentException and
            // CameraStateException both become UnsupportedResult; any other exception propagates
            // to the caller.
            try {
                FeatureChecks.validate(cameraInfo, query, group)
            } catch (e: IllegalArgumentException) {
                Support.logWarning("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedResult.INSTANCE
            } catch (e: CameraStateException) {
                Support.logWarning("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e)
                return UnsupportedResult.INSTANCE
            }
            return ResolvedFeatures(FeatureGroup(set))
        }
        // The include-first recursion keeps earlier features whenever possible. For example, with
        // features [A, B] it tries {A,B}, {A}, {B} and then {}, each joined with the required set,
        // and returns the first supported one. The worst case is 2^n validations.
        val next = index + 1
        val result = resolveByPriority(query, features, next, selected + features[index])
        // Only ResolvedFeatures ends the search; any other result falls through to the branch
        // without this feature.
        if (result is ResolvedFeatures) {
            return result
        }
        return resolveByPriority(query, features, next, selected)
    }

    fun reset() {
        (delegate as ScreenOwner).controller.reset()
    }

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(density: ScreenDensity) : this(0, DensityBinding(DefaultOffset.INSTANCE, density))

    /**
     * Kind 19 stores the helper that openDatabase checks and opens.
     */
    constructor(openHelper: OpenHelper) : this(19, openHelper)

    /**
     * Builds kind 8 keyframe arcs: one row of ArcSegments for each interval between consecutive
     * times, so n times give n-1 rows. values needs at least as many rows as times, and modes
     * needs one entry per interval. An empty times array makes count -1, and arrayOfNulls then
     * throws NegativeArraySizeException.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) : this(8, null) {
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastArcMode = 1
        var mode = 1
        for (i in 0 until count) {
            // Codes 1 and 2 set the arc direction and remember it, and code 3 flips the remembered
            // direction, so modes [3,3,3] give 2, 1, 2. Code 0 maps to 3, codes 4 and 5 pass
            // through, and any other code keeps the previous interval's mode, starting from 1.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastArcMode = 1
                    mode = lastArcMode
                }
                2 -> {
                    lastArcMode = 2
                    mode = lastArcMode
                }
                3 -> {
                    // Alternates between the two arc directions.
                    lastArcMode = if (lastArcMode != 1) 1 else 2
                    mode = lastArcMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[i]
            val end = values[i + 1]
            val startTime = times[i]
            val endTime = times[i + 1]
            // One arc per pair of dimensions, rounded up: 5 values give 3 arcs. The last arc of an
            // odd-sized row pairs its lone value with 0.
            val segments = arrayOfNulls<ArcSegment>(start.size / 2 + start.size % 2)
            for (j in segments.indices) {
                val k = j * 2
                // end[k] must exist for every even index k of start; only the odd partner k+1
                // falls back to 0 in both rows.
                segments[j] = ArcSegment(mode, startTime, endTime, start[k], start.getOrElse(k + 1) { 0f }, end[k], end.getOrElse(k + 1) { 0f })
            }
            arcs[i] = segments
        }
        // delegate stays null from the primary constructor until all rows are built.
        delegate = arcs
    }

    /**
     * Kind 27 holds a fresh android.graphics.Region; every other kind holds a state that starts as
     * false.
     */
    constructor(kind: Int) : this(kind, if (kind == 27) Region() else StateHelpers.stateOf(false))

    constructor(view: TextView) : this(4, TextViewHelper(view))

    constructor(text: EditText) : this(3, EditTextHelper(text))

    /**
     * Kind 12 wraps a spring source in a FloatSpecAdapter. The source is per-dimension springs
     * (kind 9) when a threshold vector is given, otherwise a single spring with threshold 0.01
     * (kind 10); getItem reads from it.
     */
    constructor(damping: Float, stiffness: Float, threshold: AnimVector?) : this(
        12,
        FloatSpecAdapter(
            if (threshold != null) MultiAdapter(threshold, damping, stiffness) else MultiAdapter(damping, stiffness),
            1
        )
    )

    /**
     * Creates one SpringCurve per vector dimension; all share damping and stiffness, and each
     * takes that dimension's threshold.
     */
    constructor(thresholds: AnimVector, damping: Float, stiffness: Float) : this(
        9,
        thresholds.size.let { size -> Array(size) { SpringCurve(damping, stiffness, thresholds.get(it)) } }
    )

    constructor(damping: Float, stiffness: Float) : this(10, SpringCurve(damping, stiffness, 0.01f))

    companion object {
        @JvmStatic
        fun createImageInfo(image: CameraImage?): SizedImage? {
            if (image == null) return null
            val tags = Tags.EMPTY
            return SizedImage(
                image,
                Size(image.width, image.height),
                ImageInfoHolder(ImageMetadata(null, tags, image.imageInfo.timestamp))
            )
        }

        // Returns the unsupported combination, or null when the feature fits the given use cases.
        @JvmStatic
        fun checkFeatureCombination(feature: CameraFeature, list: List<CameraUseCase>): UnsupportedFeature? {
            val hasImageCapture = list.any { it is CaptureUseCase }
            val hasPreviewOrVideo = list.any { it is PreviewUseCase || VideoChecks.isVideoCase(it) }
            // Target types at ordinals 0 to 2 need a preview or video use case, and ordinal 3
            // needs an image capture use case. For example, with only a PreviewUseCase, an
            // ordinal-3 feature gets a message naming IMAGE_CAPTURE. An empty list fails every
            // type.
            val message = when (feature.getTargetType().ordinal) {
                0, 1, 2 ->
                    if (hasPreviewOrVideo) null
                    else UseCaseKind.PREVIEW.toString() + " or " + UseCaseKind.VIDEO_CAPTURE
                3 ->
                    if (hasImageCapture) null
                    else UseCaseKind.IMAGE_CAPTURE.toString()
                else -> throw NoWhenBranchMatchedException()
            }
            // A null message means the combination fits, so null is returned and no
            // UnsupportedFeature is created.
            return if (message != null) UnsupportedFeature(message, feature) else null
        }
    }
}
