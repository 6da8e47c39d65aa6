/*
 * Feeds frames through CameraFeed into a SwitchingTask analyzer and records what it reports. A
 * blank frame must report nothing. A frame holding a QR code must report its text once, even when
 * shown twice.
 */
package app.camera2

import camera.CameraFeed
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrAnalyzerTest {

    @Test
    fun decodesTheFirstCodeOnceAndIgnoresFramesWithoutOne() {
        // 64 characters long.
        val token = "0123456789abcdef".repeat(4)
        val results = ArrayList<String>()
        val onResult: (String) -> Unit = { results.add(it) }
        CameraFeed.analyzer = SwitchingTask(0, Ref.BooleanRef(), onResult)

        val size = 240
        CameraFeed.show(IntArray(size * size) { WHITE }, size, size)
        assertEquals(emptyList<String>(), results)

        val matrix = QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, size, size)
        // Index it maps to column it % size and row it / size; for size 240, index 241 is column
        // 1, row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) BLACK else WHITE }
        CameraFeed.show(pixels, size, size)
        // The second identical frame checks that only the first decode is reported.
        CameraFeed.show(pixels, size, size)
        assertEquals(listOf(token), results)
    }

    private companion object {
        /**
         * ARGB ints: -1 is opaque white and 0xFF000000 is opaque black.
         */
        const val WHITE = -1
        const val BLACK = 0xFF000000.toInt()
    }
}
