/*
 * Holds the option key used to store a stream use case in a camera config, plus two tables built
 * once when the object loads. The tables map Camera2 stream use case values to the capture types
 * that may use them. isSupportedUseCaseCombination reads the sharing table for STREAM_SHARING and
 * the other table for every other type. Below API 33 both tables stay empty and every check
 * returns false. withStreamUseCase writes the key only when the value would change, and
 * needsExposureWorkaround reads the disabled flag and capture mode from a config.
 */
package camera

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk
import camera2config.ImplConfig
import cameraimpl.CaptureOptions
import cameraimpl.CaptureType
import cameraimpl.ConfigOption
import cameraimpl.MutableOptions
import cameraimpl.OptionConfig
import cameraimpl.UseCaseOptions
import devicequirks.QuirkRegistry

object StreamUseCases {

    /**
     * Stores a stream use case as a primitive long under this option name; withStreamUseCase
     * writes it and compares against it.
     */
    val streamUseCaseKey =
        ConfigOption("camera2.streamSpec.streamUseCase", Long::class.javaPrimitiveType!!, null)

    /**
     * Lists, for each stream use case, every capture type outside stream sharing that may use it.
     */
    val supportedCombinations: Map<Long, Set<CaptureType>>

    /**
     * Lists, for each stream use case, the full set of types that a stream-sharing group must
     * match.
     */
    val sharingCombinations: Map<Long, Set<CaptureType>>

    init {
        // On API levels below 33 nothing is put, so every later lookup misses.
        supportedCombinations = buildMap<Long, Set<CaptureType>> {
            if (Build.VERSION.SDK_INT >= 33) {
                val videoCapture = CaptureType.VIDEO_CAPTURE
                val imageCapture = CaptureType.IMAGE_CAPTURE
                val preview = CaptureType.PREVIEW
                put(
                    CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL.toLong(),
                    setOf(
                        preview, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS
                    )
                )
                put(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW.toLong(),
                    setOf(
                        preview, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS
                    )
                )
                put(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_STILL_CAPTURE.toLong(), setOf(imageCapture))
                put(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD.toLong(), setOf(videoCapture))
            }
        }

        sharingCombinations = buildMap<Long, Set<CaptureType>> {
            if (Build.VERSION.SDK_INT >= 33) {
                put(
                    CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_PREVIEW_VIDEO_STILL.toLong(),
                    setOf(
                        CaptureType.PREVIEW,
                        CaptureType.IMAGE_CAPTURE,
                        CaptureType.VIDEO_CAPTURE
                    )
                )
                put(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES_VIDEO_RECORD.toLong(),
                    setOf(
                        CaptureType.PREVIEW,
                        CaptureType.VIDEO_CAPTURE
                    )
                )
            }
        }
    }

    fun withStreamUseCase(config: OptionConfig, useCase: Long?): ImplConfig? {
        // Returns null when the config already holds an equal value, so a null useCase also
        // matches a stored null.
        if (config.containsOption(streamUseCaseKey) && config.retrieveOption(streamUseCaseKey) == useCase) {
            return null
        }
        // The use case is inserted into options built from config and then wrapped in a new
        // ImplConfig.
        val options: MutableOptions = MutableOptions.from(config)
        options.insertOption(streamUseCaseKey, useCase)
        return ImplConfig(27, options)
    }

    fun isSupportedUseCaseCombination(useCase: CaptureType, streamUseCase: Long, streamSharingTypes: List<CaptureType>): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            val set: Set<CaptureType>
            val count: Int
            if (useCase === CaptureType.STREAM_SHARING) {
                if (!sharingCombinations.containsKey(streamUseCase)) {
                    return false
                }
                // The non-null assertion holds because containsKey passed and every stored value
                // is a non-null set.
                set = sharingCombinations.get(streamUseCase)!!
                count = set.size
            } else if (!supportedCombinations.containsKey(streamUseCase)) {
                return false
            } else {
                // For use cases other than stream sharing, only membership of useCase matters and
                // streamSharingTypes is not read.
                set = supportedCombinations.get(streamUseCase)!!
                if (!set.contains(useCase)) {
                    return false
                }
                return true
            }
            // For stream sharing, streamSharingTypes must have exactly as many entries as the allowed set,
            // each one in it. VIDEO_RECORD accepts [PREVIEW, VIDEO_CAPTURE] but not [PREVIEW].
            if (streamSharingTypes.size != count) {
                return false
            }
            for (type in streamSharingTypes) {
                if (!set.contains(type)) {
                    return false
                }
            }
            return true
        }
        // Below API 33 no combination is supported.
        return false
    }

    fun needsExposureWorkaround(config: OptionConfig, useCase: CaptureType): Boolean {
        // A missing disabled option reads as false, so only an explicit true skips the check.
        val disabled = config.retrieveOption(UseCaseOptions.OPTION_DISABLED, false)!!
        if (!(disabled as Boolean)) {
            val modeOption = CaptureOptions.OPTION_MODE
            // Without a capture mode option in the config, no workaround applies.
            if (config.containsOption(modeOption)) {
                val mode = (config.retrieveOption(modeOption)!! as Number).toInt()
                // Branches follow the declaration order of the capture types.
                val ordinal = useCase.ordinal
                // Ordinal 0 with mode 2 returns true, and ordinal 3 returns whether the device has
                // the under-exposure quirk; every other combination falls through to false.
                if (ordinal != 0) {
                    if (ordinal == 3) {
                        return QuirkRegistry.quirks.get(PreviewUnderExposureQuirk::class.java) != null
                    }
                } else if (mode == 2) {
                    return true
                }
            }
        }
        return false
    }
}
