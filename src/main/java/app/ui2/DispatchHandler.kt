/*
 * Packs the behaviour of eleven callback interfaces into one class, where the integer kind chooses
 * which branch a method runs. Five methods branch on kind: version extraction, transfer curves,
 * input mapping, key parsing and broadcast processing. Each of them sends any unlisted kind to its
 * else branch. The remaining methods ignore kind, and the object holds no state besides it.
 */
package app.ui2

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import arch.Mapper
import builders.KeyBuilder
import camera.SurfaceProvider
import camera.SurfaceRequest
import colorspace.TransferCurves
import colorspace.TransferFunction
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import crypto.Key
import executor.DirectExecutors
import java.security.GeneralSecurityException
import keys.SecretValue
import mac.CmacVariants
import mac.HmacConversions
import mac.Variants
import operations.Cancellable
import proto.CmacKeyProto
import proto.HmacKeyProto
import proto.OutputPrefixType
import results.TaskResult
import serialization.KeyParser
import serialization.KeySerialization
import serialization.ParameterBuilder
import surfaces.SurfaceReleaser
import tasks.FailureListener
import tasks.Task
import tasks.TaskContinuation
import events.Transformer
import util.ByteArrays

/**
 * Shared implementation of several callback interfaces; [kind] selects the behaviour.
 */
class DispatchHandler(
    @JvmField val kind: Int
) : Easing, KeyParser, LibraryVersionComponent.VersionExtractor<Context>, FailureListener, Transformer,
    TaskContinuation, TransferFunction, Mapper, i2.h_2, Cancellable, SurfaceProvider {

    /**
     * Kinds 7, 8 and 9 each pick their own helper; every other kind falls through to the a helper,
     * so an unexpected kind still yields a string rather than failing.
     */
    override fun extract(context: Context): String {
        return when (kind) {
            8 -> FirebaseCommonRegistrar.b(context)
            9 -> FirebaseCommonRegistrar.d(context)
            7 -> FirebaseCommonRegistrar.c(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Kinds 16 and 17 work on the absolute value and restore the sign with copySign, so a negative
     * input gives the negation of the result for its positive counterpart. Kinds 18 to 21 delegate
     * to TransferCurves with fixed parameter sets, and any other kind returns the input unchanged.
     */
    override fun applyTransfer(value: Double): Double = when (kind) {
        16 -> {
            val abs = if (value < 0.0) -value else value
            // Inverse of kind 17: this threshold equals 17's threshold times 0.07739938080495357
            // (0.04045 × 0.0774 ≈ 0.0031308), so the linear and power segments switch at matching
            // points in both directions.
            val pow2 = if (abs >= 0.0031308049535603718) {
                (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
            } else {
                // Dividing here undoes the multiplication on kind 17's linear segment.
                abs / 0.07739938080495357
            }
            Math.copySign(pow2, value)
        }
        17 -> {
            val abs = if (value < 0.0) -value else value
            // For example 0.5 lies above 0.04045, giving (0.9479 × 0.5 + 0.0521)^2.4 = 0.526^2.4 ≈
            // 0.214; an input of 0.02 stays on the linear segment and gives about 0.00155.
            val pow2 = if (abs >= 0.04045) {
                Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
            } else {
                abs * 0.07739938080495357
            }
            Math.copySign(pow2, value)
        }
        18 -> TransferCurves.primaryForward(TransferCurves.primaryParams, value)
        19 -> TransferCurves.primaryInverse(TransferCurves.primaryParams, value)
        20 -> TransferCurves.secondaryForward(TransferCurves.secondaryParams, value)
        21 -> TransferCurves.secondaryInverse(TransferCurves.secondaryParams, value)
        else -> value
    }

    /**
     * Kind 12 converts a crash report through the sender's helper and kind 15 serializes a
     * messaging event to bytes; other kinds return the input as is. An input of another type makes
     * the cast throw.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        12 -> DataTransportCrashlyticsReportSender.a(input as CrashlyticsReport)
        15 -> (input as MessagingClientEventExtension).toByteArray()
        else -> input
    }

    /**
     * Both branches run the same sequence: check the type URL, parse the proto bytes, accept only
     * version 0, build parameters from key size, tag size and output prefix, then build the key
     * from those parameters, the key bytes and the optional id requirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(keySerialization: KeySerialization): Key {
        return when (kind) {
            2 -> {
                // This check runs before the try block, so a mismatch escapes as
                // IllegalArgumentException instead of being wrapped in GeneralSecurityException.
                if ((keySerialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
                }
                try {
                    val key = CmacKeyProto.parseFrom(
                        keySerialization.value as ByteString,
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                    if (key.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val paramsBuilder = KeyBuilder(3, false)
                    paramsBuilder.config = null
                    paramsBuilder.value = null
                    paramsBuilder.extra = Variants.DEFAULT_CMAC_VARIANT
                    paramsBuilder.setKeySize(key.getKeyValue().size())
                    val tagSize = key.getParams().getTagSize()
                    // Tag sizes 10 to 16 inclusive pass; 9 or 17 throw before any parameters are
                    // built.
                    if (tagSize < 10 || 16 < tagSize) {
                        throw GeneralSecurityException("Invalid tag size for AesCmacParameters: $tagSize")
                    }
                    paramsBuilder.value = tagSize
                    paramsBuilder.extra = CmacVariants.fromPrefix(keySerialization.outputPrefix as OutputPrefixType)
                    val parameters = paramsBuilder.buildParameters()
                    val keyBuilder = KeyBuilder(2, false)
                    keyBuilder.value = null
                    keyBuilder.extra = null
                    keyBuilder.config = parameters
                    val keyBytes = key.getKeyValue().toByteArray()
                    keyBuilder.value = SecretValue(2, ByteArrays.copy(keyBytes))
                    // The id requirement is cast to a nullable Int, so a serialization without one
                    // passes null on to the builder.
                    keyBuilder.extra = keySerialization.idRequirement as Int?
                    keyBuilder.buildAesCmacKey()
                } catch (e: InvalidProtocolBufferException) {
                    // Parse errors and any IllegalArgumentException raised inside the try, such as
                    // from the builders, both surface with the same message, so the caller cannot
                    // tell which step failed.
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing AesCmacKey failed")
                }
            }
            else -> {
                if ((keySerialization.typeUrl as String) != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val key = HmacKeyProto.parseFrom(
                        keySerialization.value as ByteString,
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                    if (key.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Unlike the CMAC branch, no tag size range is checked here before build().
                    val paramsBuilder = ParameterBuilder(3, false)
                    paramsBuilder.keySize = null
                    paramsBuilder.tagSize = null
                    paramsBuilder.hashType = null
                    paramsBuilder.variant = Variants.DEFAULT_HMAC_VARIANT
                    paramsBuilder.keySize = key.getKeyValue().size()
                    paramsBuilder.tagSize = key.getParams().getTagSize()
                    paramsBuilder.hashType = HmacConversions.toHashType(key.getParams().getHash())
                    paramsBuilder.variant = HmacConversions.toVariant(keySerialization.outputPrefix as OutputPrefixType)
                    val parameters = paramsBuilder.build()
                    val keyBuilder = KeyBuilder(4, false)
                    keyBuilder.value = null
                    keyBuilder.extra = null
                    keyBuilder.config = parameters
                    val keyBytes = key.getKeyValue().toByteArray()
                    keyBuilder.value = SecretValue(2, ByteArrays.copy(keyBytes))
                    keyBuilder.extra = keySerialization.idRequirement as Int?
                    keyBuilder.buildHmacKey()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
        }
    }

    /**
     * Whatever the kind, cancel does nothing, identityFloat returns its input and isEnabled is
     * false.
     */
    override fun cancel() {}

    override fun identityFloat(value: Float): Float = value

    override fun isEnabled(): Boolean = false

    /**
     * Kind 13 picks the d helper; every other kind uses c.
     */
    override fun processBroadcast(task: Task): Any? = when (kind) {
        13 -> FcmBroadcastProcessor.d(task)
        else -> FcmBroadcastProcessor.c(task)
    }

    /**
     * Forwards every exception regardless of kind.
     */
    override fun recordException(e: Exception) {
        FirebaseCrashlytics.a(e)
    }

    /**
     * Backs a surface with a SurfaceTexture made with texture name 0, sized to the requested
     * resolution and then detached from the GL context. Surface and texture go together to a
     * SurfaceReleaser, passed with a direct executor that runs work on the calling thread.
     */
    override fun setupSurface(request: SurfaceRequest) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        request.provideSurface(surface, DirectExecutors.directExecutor(), SurfaceReleaser(0, surface, surfaceTexture))
    }

    /**
     * suppressUnused accepts a result and does nothing with it.
     */
    companion object {
        @JvmStatic
        fun suppressUnused(ignored: TaskResult) {
        }
    }
}
