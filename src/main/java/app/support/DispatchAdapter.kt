/*
 * Gathers unrelated helpers behind one adapter whose integer kind chooses how some of its
 * interface methods behave. getInstance returns a JCA Cipher, KeyFactory, Mac or Signature for an
 * algorithm, and apply unwraps one value type. createNamed maps a font weight to a suffixed family
 * name and rejects results equal to a default typeface, and getException turns a Status into an
 * exception. The companion object holds static helpers for Java callers: binding a note-history
 * row to a prepared statement, building ViewModelProviders and back-stack entries, and creating
 * typefaces. It also decodes base64, hex and UTF-8 text into ByteStrings, deletes text around a
 * cursor out to whole marker spans, and resolves a camera feature group.
 */
package app.support

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Selection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import binding.BackStackBinder

import bytestring.ByteString
import bytestring.checkOffsetAndCount

import camera.LensInfo
import camera.StatusException

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.j5_2

import crypto.CryptoInstanceFactory

import driver.SQLiteStatement

import emoji.InputConnection

import errors.ApiStatusException

import factories.DefaultViewModelFactory

import featuregroup.FeatureGroup
import featuregroup.FeatureType

import fonts.FontWeight
import fonts.TypefaceFamily
import fonts.TypefaceLoader
import fonts.TypefaceMatcher

import functions.ExceptionFactory

import hex.HexDigits

import host.NavContext

import java.security.KeyFactory
import java.security.Provider
import java.security.Signature
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.Mac

import logging.CameraLogger

import navigation.BackStackEntry
import navigation.NavDestination
import navigation.NavViewModelStore

import net.meldanor.data.local.database.NoteHistoryEntity

import resolution.ResolvedMissing
import resolution.ResolvedNotSupported
import resolution.ResolvedSupported
import resolution.ResolvedUnsupported

import resolver.FeatureGroupResolver

import results.ResultDecoder

import session.SessionConfig

import spans.SpanMarker

import events.Transformer

import typeface.TypefaceStyles

import utils.Camera2Utils

/**
 * Only getInstance and apply read kind; the typeface and exception methods behave the same for
 * every kind.
 */
class DispatchAdapter(val kind: Int) : CryptoInstanceFactory, BackStackBinder, ResultDecoder, Transformer,
    ExceptionFactory, TypefaceMatcher, TypefaceLoader {

    /**
     * Kind 15 gives a Cipher, 16 a KeyFactory and 17 a Mac; any other kind, including ones meant
     * for apply, falls through to Signature. A null provider uses the platform's default provider
     * lookup, and an unknown algorithm makes the JCA call throw rather than return null.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (kind) {
        15 -> provider?.let { Cipher.getInstance(algorithm, it) } ?: Cipher.getInstance(algorithm)
        16 -> provider?.let { KeyFactory.getInstance(algorithm, it) } ?: KeyFactory.getInstance(algorithm)
        17 -> provider?.let { Mac.getInstance(algorithm, it) } ?: Mac.getInstance(algorithm)
        else -> provider?.let { Signature.getInstance(algorithm, it) } ?: Signature.getInstance(algorithm)
    }

    /**
     * With kind 20 the input must be a j5_2 and its b() result is returned; a null or differently
     * typed input makes the cast fail. Every other kind returns the input unchanged.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            20 -> (input as j5_2).b()
            else -> input
        }
    }

    override fun createNamed(family: TypefaceFamily, fontWeight: FontWeight, fontStyle: Int): Typeface? {
        // The bucket comes from integer division by 100, so weight 300 gives 3 and "-light", 550
        // gives 5 and "-medium", and 950 gives 9 and "-black". Weights in the 400s, 600s and 700s,
        // and anything above 1099, keep the bare family name.
        val name = when (fontWeight.weight / 100) {
            in 0..1 -> family.name + "-thin"
            in 2..3 -> family.name + "-light"
            4 -> family.name
            5 -> family.name + "-medium"
            in 6..7 -> family.name
            in 8..10 -> family.name + "-black"
            else -> family.name
        }

        // Stays null unless the suffixed lookup gives something other than the two default
        // typefaces, which sends control to the fallback below.
        var result: Typeface? = null
        // Only a typeface that differs from the default ones counts as a real match.
        if (name.isNotEmpty()) {
            val tempResult = createTypeface(name, fontWeight, fontStyle)
            // Two defaults are compared because an unknown family name can resolve to either the
            // styled default or the typeface createTypeface builds without a family.
            if (tempResult != Typeface.create(Typeface.DEFAULT, TypefaceStyles.toStyle(fontWeight, fontStyle)) &&
                tempResult != createTypeface(null, fontWeight, fontStyle)
            ) {
                result = tempResult
            }
        }
        // Fallback uses the plain family name with the weight's style. For example, weight 300
        // with no "-light" face present becomes the family name in the style toStyle gives for
        // that weight.
        return result ?: createTypeface(family.name, fontWeight, fontStyle)
    }

    /**
     * With weight NORMAL and style 0 this returns Typeface.DEFAULT; any other combination goes
     * through Typeface.defaultFromStyle.
     */
    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface? {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * A status whose B is non-null becomes an ApiStatusException and any other a StatusException.
     * The exception is returned for the caller to throw, not thrown here.
     */
    override fun getException(status: Status): Exception {
        return if (status.B != null) {
            ApiStatusException(status)
        } else {
            StatusException(status)
        }
    }

    companion object {
        @JvmField
        var internalSharedInstance: DispatchAdapter? = null

        @JvmStatic
        fun bindNoteHistory(statement: SQLiteStatement, item: Any?) {
            // The item must be a NoteHistoryEntity, or the cast fails before anything is bound.
            val value = item as NoteHistoryEntity
            // Indices are 1-based and must match the placeholder order of the statement's SQL:
            // tokenId, shareUrl, title, maxViews, expiresAt, createdAt.
            statement.bindString(1, value.tokenId)
            statement.bindString(2, value.shareUrl)
            val title = value.title
            // Title is the only nullable column here, and bindString accepts no null, so a missing
            // title is bound as SQL NULL.
            if (title == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, title)
            }
            // maxViews is widened because integer parameters are bound through bindLong.
            statement.bindLong(4, value.maxViews.toLong())
            statement.bindString(5, value.expiresAt)
            statement.bindString(6, value.createdAt)
        }

        /**
         * The default factory is evaluated on each call, so an owner implementing
         * HasDefaultViewModelProviderFactory supplies its own factory, and any other owner gets
         * DefaultViewModelFactory.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                DefaultViewModelFactory
            },
        ): ViewModelProvider {
            // Extras follow the owner's type even when the caller passes its own factory, so a
            // custom factory still receives the owner's default extras when it has any.
            val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        @JvmStatic
        fun createBackStackEntry(
            context: NavContext?,
            destination: NavDestination,
            args: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStore: NavViewModelStore?,
        ): BackStackEntry {
            // Each call draws a new random UUID string, so two entries for the same destination
            // and arguments still get different ids.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(
                context,
                destination,
                args,
                hostLifecycleState,
                viewModelStore,
                id,
                null
            )
        }

        @JvmStatic
        fun createTypeface(fontFamilyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            // Style 0 is the normal (upright) style.
            val shouldLoadDefaultTypeface =
                fontStyle == 0 && fontWeight == FontWeight.NORMAL &&
                        (fontFamilyName.isNullOrEmpty())
            // Typeface.DEFAULT is returned only for style 0, weight NORMAL and a null or empty
            // family. For example, (null, NORMAL, 0) gives DEFAULT, while (null, any other weight,
            // 0) goes to defaultFromStyle.
            return if (shouldLoadDefaultTypeface) {
                Typeface.DEFAULT
            } else {
                val style = TypefaceStyles.toStyle(fontWeight, fontStyle)
                // An empty family name is treated like null, so it picks a default typeface
                // instead of asking Typeface.create for a family called "".
                if (fontFamilyName.isNullOrEmpty()) {
                    Typeface.defaultFromStyle(style)
                } else {
                    Typeface.create(fontFamilyName, style)
                }
            }
        }

        @JvmStatic
        fun decodeBase64(base64: String): ByteString? {
            // Ignore trailing '=' padding and whitespace.
            var limit = base64.length
            // Only trailing padding and whitespace are stripped here. An '=' in the middle is not
            // in the alphabet below, so it makes the method return null.
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                } else {
                    limit--
                }
            }

            // If the input includes whitespace, this output array will be longer than necessary.
            val out = ByteArray((limit.toLong() * 6L / 8L).toInt())
            // outCount counts bytes written so far and ends as the decoded length.
            var outCount = 0
            // inCount counts alphabet characters only, so whitespace inside the input does not
            // disturb the grouping into 4-character blocks.
            var inCount = 0

            // Bits keep shifting left without being cleared, and older ones spill into the top
            // byte. Writes read only bits 0 to 23, so that spill never reaches the output.
            var word = 0
            for (pos in 0 until limit) {
                val c = base64[pos]

                // Both the standard (+ /) and URL-safe (- _) alphabets are accepted, even mixed in
                // one string; whitespace is skipped anywhere, and any other character rejects the
                // whole input.
                val bits: Int = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                // Counted only after a valid character, because whitespace leaves the loop earlier
                // through continue.
                inCount++
                if (inCount % 4 == 0) {
                    // We've accumulated 4 chars (24 bits), so write 3 bytes.
                    out[outCount++] = (word shr 16).toByte()
                    // toByte keeps the low 8 bits, so each write takes one byte of the 24-bit
                    // block.
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // Leftover characters after the last full block. For example, "TQ==" strips to 2
            // characters, which lands in case 2 and yields 1 byte.
            when (inCount % 4) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }

                2 -> { // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    // Shifting the 12 bits left by 12 places them in bits 12 to 23, and shifting
                    // right by 16 keeps their top 8 bits as the byte; the lowest 4 bits are
                    // discarded.
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }

                3 -> { // We read 3 chars. Emit 2 bytes with 16 of those 18 bits.
                    // The shift places the 18 bits at the top of a 24-bit frame, so the two writes
                    // below take the top 16 and drop the lowest 2.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = out.copyOf(outCount)
            // Without whitespace the estimate is exact for remainders 0, 2 and 3: a 7-character
            // input sizes 7*6/8 = 5 and yields 3+2 bytes, so this copy happens only when
            // whitespace was counted in limit.
            return ByteString(prefix)
        }

        /**
         * Decodes a hex string into a byte string; every two hex digits form one byte.
         *
         * @throws IllegalArgumentException if the string has an odd length.
         */
        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            require(hex.length % 2 == 0) {
                "Unexpected hex string: $hex"
            }

            // Each output byte takes its two digits at positions 2i and 2i+1.
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decode(hex[i * 2]) shl 4
                val d2 = HexDigits.decode(hex[i * 2 + 1])
                // The high digit is shifted 4 bits and added to the low one: digits 7 and 15 give
                // 127, and 15 and 15 give 255, which toByte stores as -1.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        /**
         * Returns a byte string of the UTF-8 bytes of [s] that remembers [s] as its text.
         */
        @JvmStatic
        fun encodeUtf8(s: String): ByteString {
            // Kotlin's toByteArray encodes as UTF-8 by default; the source string is then stored
            // in utf8 on the new ByteString.
            return ByteString(s.toByteArray()).apply {
                utf8 = s
            }
        }

        /**
         * Deletes text around a collapsed selection, widened to whole marked spans, inside a
         * batch edit on [ic].
         * @param ic The [InputConnection] with which to issue the deletion call
         * @param editable The target [Editable].
         * @param before The number of characters before the cursor to be deleted
         * @param after The number of characters after the cursor to be deleted
         * @param inCodePoints If `true` the counts are code points, else chars.
         * @return `true` if text was deleted.
         */
        @JvmStatic
        fun deleteSurroundingText(
            ic: InputConnection,
            editable: Editable?,
            before: Int,
            after: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Invalid counts or a missing editable return false before ic is touched.
            if (editable == null || before < 0 || after < 0) return false

            val beginBestEffort = Selection.getSelectionStart(editable)
            val endBestEffort = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor is handled; no selection or a selected range returns false.
            if (beginBestEffort == -1 || endBestEffort == -1 || beginBestEffort != endBestEffort) return false

            // -1 marks a bound that could not be resolved, which later makes the code-point path
            // return false.
            var globalBeginBestEffort = -1
            var globalEndBestEffort = -1

            if (inCodePoints) {
                var deleteBeforeInCodePoints = Math.max(before, 0)
                var temp = beginBestEffort
                val length = editable.length
                // Walk back the given number of code points; a broken surrogate pair gives -1.
                if (temp >= 0 && length >= temp && deleteBeforeInCodePoints >= 0) {
                    var insideCodePoint = false

                    // Steps back one char at a time. A low surrogate opens a pair that must be
                    // closed by a high surrogate before one code point is counted. For example,
                    // with a letter then a surrogate pair and the cursor at 3, before = 1 stops at
                    // index 1.
                    while (true) {
                        if (deleteBeforeInCodePoints == 0) {
                            globalBeginBestEffort = temp
                            break
                        }

                        temp--
                        if (temp < 0) {
                            if (!insideCodePoint) {
                                globalBeginBestEffort = 0
                            }
                            break
                        }

                        val codePoint = editable[temp]
                        if (insideCodePoint) {
                            // A low surrogate not preceded by a high one is a broken pair, so the
                            // bound stays -1.
                            if (!Character.isHighSurrogate(codePoint)) {
                                break
                            }
                            insideCodePoint = false
                            deleteBeforeInCodePoints--
                            continue
                        }
                        if (!Character.isSurrogate(codePoint)) {
                            deleteBeforeInCodePoints--
                            continue
                        }
                        // A high surrogate met with no low surrogate after it is also broken and
                        // leaves the bound at -1.
                        if (Character.isHighSurrogate(codePoint)) {
                            break
                        }
                        insideCodePoint = true
                    }
                }

                var deleteAfterInCodePoints = Math.max(after, 0)
                temp = endBestEffort
                val length2 = editable.length
                // Walk forward the given number of code points; a broken surrogate pair gives -1.
                if (endBestEffort >= 0 && length2 >= endBestEffort && deleteAfterInCodePoints >= 0) {
                    var insideCodePoint = false

                    // Mirrors the backward walk: a high surrogate opens a pair that only a
                    // following low surrogate completes, and each completed step moves temp past
                    // the characters counted.
                    while (true) {
                        if (deleteAfterInCodePoints == 0) {
                            globalEndBestEffort = temp
                            break
                        }

                        // Running off the end clamps to the text length unless a pair was left
                        // open.
                        if (temp >= length2) {
                            if (!insideCodePoint) {
                                globalEndBestEffort = length2
                            }
                            break
                        }

                        val codePoint = editable[temp]
                        if (insideCodePoint) {
                            if (!Character.isLowSurrogate(codePoint)) {
                                break
                            }
                            insideCodePoint = false
                            deleteAfterInCodePoints--
                            temp++
                            continue
                        }
                        if (!Character.isSurrogate(codePoint)) {
                            deleteAfterInCodePoints--
                            temp++
                            continue
                        }
                        if (Character.isLowSurrogate(codePoint)) {
                            break
                        }
                        temp++
                        insideCodePoint = true
                    }
                }

                // A broken surrogate pair on either side returns false before any span lookup or
                // deletion.
                if (globalBeginBestEffort == -1 || globalEndBestEffort == -1) return false
            } else {
                // In char mode both ends are simply clamped; for example, cursor 5 with before =
                // 10 begins at 0.
                globalBeginBestEffort = Math.max(beginBestEffort - before, 0)
                globalEndBestEffort = Math.min(endBestEffort + after, editable.length)
            }

            // Only SpanMarker spans overlapping the computed range are considered.
            val spans = editable.getSpans(
                globalBeginBestEffort,
                globalEndBestEffort,
                SpanMarker::class.java
            )
            // Without at least one marker span in range, nothing is deleted and false is returned,
            // even when the counts were valid.
            if (spans == null || spans.isEmpty()) return false

            // Widen the range so that every span found is deleted as a whole.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                // Widening takes the union of the range and each span. For example, range 4..6
                // with a span at 2..8 becomes 2..8.
                globalBeginBestEffort = Math.min(spanStart, globalBeginBestEffort)
                globalEndBestEffort = Math.max(spanEnd, globalEndBestEffort)
            }

            // Clamped again so that span bounds cannot take the deletion outside 0..length.
            val batchEditBegin: Int = Math.max(globalBeginBestEffort, 0)
            val batchEditEnd: Int = Math.min(globalEndBestEffort, editable.length)

            // The editable is changed directly; ic only brackets that change as one batch edit.
            ic.beginBatchEdit()
            editable.delete(batchEditBegin, batchEditEnd)
            ic.endBatchEdit()

            return true
        }

        /**
         * Returns a byte string of the first [byteCount] bytes of [bytes];
         * -1234567890 stands for the whole array.
         */
        @JvmStatic
        fun ofBytes(
            byteCount: Int,
            bytes: ByteArray,
        ): ByteString {
            var sanitizedCount = byteCount
            // The sentinel asks for the whole array: with a 10-byte array it becomes 10.
            if (sanitizedCount == -1234567890) sanitizedCount = bytes.size
            // Gets the array size, offset 0 and the count before any copy is made.
            checkOffsetAndCount(bytes.size, 0, sanitizedCount)
            // copyOfRange makes a new array, so later writes to bytes do not reach the returned
            // ByteString.
            return ByteString(bytes.copyOfRange(0, sanitizedCount))
        }

        /**
         * Resolves a [SessionConfig] into a [FeatureGroup] for the given [LensInfo].
         *
         * @param lensInfo Lens info for feature group resolution
         * @param sessionConfig The session config for feature group resolution.
         * @return The resolved [FeatureGroup], or null if the config has neither required nor
         * preferred features.
         * @throws IllegalArgumentException if feature group cannot be resolved
         */
        @JvmStatic
        fun resolveFeatureGroup(
            lensInfo: LensInfo,
            sessionConfig: SessionConfig,
        ): FeatureGroup? {
            val resolver = FeatureGroupResolver(21, lensInfo)

            val preferredFeatures = sessionConfig.preferredFeatures
            CameraLogger.d(
                "ResolvedFeatureGroup",
                ("resolveFeatureGroup: sessionConfig = $sessionConfig, lensFacing = " +
                        lensInfo.lensFacing)
            )
            val requiredFeatures = sessionConfig.requiredFeatures

            // A config with neither required nor preferred features returns null before any
            // feature is checked.
            if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
                return null
            }

            val featureList = sessionConfig.featureList

            require(!(requiredFeatures.isEmpty() && preferredFeatures.isEmpty())) {
                "Must have at least one required or preferred feature"
            }

            // Any feature whose type is UNDEFINED short-circuits resolution; the first such
            // feature ends up in the "is not supported" exception below.
            val undefinedFeature = featureList.find {
                Camera2Utils.getFeatureType(it) == FeatureType.UNDEFINED
            }
            val resolvedResult = if (undefinedFeature != null) {
                ResolvedNotSupported(undefinedFeature)
            } else {
                // Each required feature is checked against the full feature list, and the first
                // non-null result ends resolution without looking at preferred features.
                requiredFeatures.firstNotNullOfOrNull {
                    FeatureGroupResolver.checkFeatureCombination(it, sessionConfig.featureList)
                } ?: run {
                    // Preferred features are not fatal: any whose check returns a result is
                    // dropped, and only the rest reach the resolver.
                    val filteredPreferredFeatures = preferredFeatures.filter { preferredFeature ->
                        val preferredUnsupportedResult = FeatureGroupResolver.checkFeatureCombination(
                            preferredFeature,
                            sessionConfig.featureList
                        )
                        // The result is logged and then compared with null, so the filter keeps a
                        // feature only when its check returned nothing.
                        preferredUnsupportedResult?.also { unsupportedResult ->
                            CameraLogger.d(
                                "DefaultFeatureGroupResolver",
                                "resolveFeatureGroup: filtered out preferred feature due to $unsupportedResult"
                            )
                        } == null
                    }
                    CameraLogger.d(
                        "DefaultFeatureGroupResolver",
                        "resolveFeatureGroup: filteredPreferredFeatures = $filteredPreferredFeatures"
                    )
                    // No unsupported found: resolve a feature group
                    resolver.resolveFeatureGroup(
                        sessionConfig,
                        filteredPreferredFeatures,
                        0,
                        emptyList(),
                    )
                }
            }
            // Only ResolvedSupported yields a group; every other outcome throws
            // IllegalArgumentException. For example, a ResolvedMissing carrying feature B and
            // requirement A throws "B must be added for A".
            return when (resolvedResult) {
                is ResolvedSupported -> {
                    resolvedResult.featureGroup.also {
                        CameraLogger.d("ResolvedFeatureGroup", "resolvedFeatureGroup = $it")
                    }
                }
                is ResolvedUnsupported -> throw IllegalArgumentException(
                    "Feature group is not supported",
                )

                is ResolvedNotSupported -> throw IllegalArgumentException(
                    "${resolvedResult.feature} is not supported",
                )

                is ResolvedMissing -> throw IllegalArgumentException(
                    "${resolvedResult.feature} must be added for " +
                            "${resolvedResult.required}",
                )
            }
        }
    }
}
