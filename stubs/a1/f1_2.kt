// Stand-in for a CameraX reader wrapper under its obfuscated name (CameraX is not served): hands
// every call on to the reader it wraps.
package a1

import androidx.camera.core.impl.ImageReaderProxy

class f1_2(reader: ImageReaderProxy) : ImageReaderProxy by reader, b1.g2_2 {
    /**
     * The same obfuscated name also stands for Compose animation's VectorizedSpringSpec (damping
     * ratio, stiffness, visibility threshold), made from b1.g1_2. Animations jump to their end here:
     * no duration, the end value at once, no velocity left. Such a spec wraps no reader.
     */
    @JvmField
    var dampingRatio = 1f

    @JvmField
    var stiffness = 1500f

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: b1.r_2?) : this(NoReader) {
        this.dampingRatio = dampingRatio
        this.stiffness = stiffness
    }

    override fun a() = false

    override fun d(startValue: b1.r_2, endValue: b1.r_2, startVelocity: b1.r_2) = 0L

    override fun i(playTime: Long, startValue: b1.r_2, endValue: b1.r_2, startVelocity: b1.r_2) = endValue

    override fun j(playTime: Long, startValue: b1.r_2, endValue: b1.r_2, startVelocity: b1.r_2) =
        b1.r_2(FloatArray(startVelocity.values.size))

    /** The reader of a spec: it has no frames and no surface. */
    private object NoReader : ImageReaderProxy {
        override fun getWidth() = 0
        override fun getHeight() = 0
        override fun getImageFormat() = 0
        override fun getMaxImages() = 0
        override fun getSurface() = null
        override fun acquireNextImage() = null
        override fun acquireLatestImage() = null
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, listenerExecutor: java.util.concurrent.Executor) {}
        override fun clearOnImageAvailableListener() {}
        override fun close() {}
    }
}
