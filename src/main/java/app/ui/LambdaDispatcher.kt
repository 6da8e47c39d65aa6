/*
 * A single function object that runs one of many small bodies, picked by an integer kind fixed at
 * construction. Each body casts the captured value and the call argument to the types it expects,
 * then does its work. The bodies cover layout placement, border drawing into a cached mask, scroll
 * deltas with sub-pixel carry, a SQL row insert, and a login preference update. They also cover
 * Ktor and OkHttp closes and header helpers. Kinds 0 to 28 are matched explicitly, and any other
 * value falls through to the final branch.
 */
package app.ui

import android.graphics.Path
import android.graphics.RectF

import adapter.NoteHistoryAdapter
import dao.NoteHistoryDaoImpl

import app.ui.content.o6

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.isSaved
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.util.toLowerCasePreservingASCIIRules
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import io.ktor.utils.io.ByteReadChannel

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.reflect.KClass

import kotlinx.coroutines.cancel

import kotlinx.serialization.descriptors.SerialDescriptor

import login.LoginUiState
import login.LoginViewModel

import net.meldanor.data.local.database.NoteHistoryEntity

import okhttp3.ResponseBody

import repository.CredentialsRepository
import storage.SecurePreferences

/**
 * kind picks the branch that invoke runs, and captured holds that branch's single closed-over
 * value; pairing a kind with a captured value of another type fails with ClassCastException at the
 * cast.
 */
class LambdaDispatcher(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes kind 2 with the lock as captured, so invoking calls n(null) on it.
     */
    constructor(lock: ab.c_2, waiter: ab.b_2) : this(2, lock)
    /**
     * Fixes kind 6 with the entity as captured, so invoking with a connection writes that entity
     * as a note_history row.
     */
    constructor(dao: NoteHistoryDaoImpl, entity: NoteHistoryEntity) : this(6, entity)

    /**
     * Branches return Unit unless their last expression is a value, as in kinds 5, 8, 9 and 17 to
     * 29.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val target = captured as q_2
            val node = arg as q3.v_2
            // a() runs on the node only when g accepts the node's c value.
            if (target.g(node.c)) {
                node.a()
            }
            Unit
        }

        1 -> {
            val placeables = captured as ArrayList<*>
            val scope = arg as u3.c1_2
            val size: Int = placeables.size
            // Places each element at offset (0, 0) through h, in list order; an empty list places
            // nothing.
            for (i in 0 until size) {
                u3.c1_2.h(scope, placeables[i] as u3.d1_2, 0, 0)
            }
            Unit
        }

        2 -> {
            val lock = captured as ab.c_2
            lock.n(null)
            Unit
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val onChange = captured as (Any?, Any?) -> Any?
            val converter = b1.e_2.j
            val state = arg as b1.k_2
            // Passes the current value of e and f converted through the shared converter j to the
            // captured two-argument callback.
            onChange.invoke(state.e.value, converter.b.invoke(state.f))
            Unit
        }

        4 -> {
            val node = captured as d1.u_2
            val scope = arg as a3.d_2
            val borderWidth = node.h0
            // A border is drawn only when the scaled width is not negative and c3.e_2.b of the
            // size is positive; otherwise the outer else branch draws r1_2(25) instead.
            if (scope.a() * borderWidth >= 0.0f && c3.e_2.b(scope.s.c()) > 0.0f) {
                // When t4.f.b(h0, 0) holds, the stroke is fixed at 1 px; otherwise it is h0 times
                // a() rounded up, so 1.5 at factor 2.0 gives 3.0.
                val strokeWidthPx = if (t4.f.b(node.h0, 0.0f)) {
                    1.0f
                } else {
                    ceil(scope.a() * node.h0)
                }
                val minDimension = c3.e_2.b(scope.s.c())
                // Caps the stroke at half of minDimension rounded up, e.g. stroke 10 with
                // minDimension 7 gives min(10, ceil(3.5)) = 4.
                val strokeWidth = min(strokeWidthPx, ceil(minDimension / 2f))
                val halfStroke = strokeWidth / 2f
                // Both coordinates packed into one long: x in the high bits, y in the low bits
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // Width sits in the high 32 bits of the packed size and height in the low bits;
                // each shrinks by one stroke because the stroke line runs halfStroke in from both
                // edges.
                val insetWidth = Float.fromBits((scope.s.c() shr 32).toInt()) - strokeWidth
                val insetHeight = Float.fromBits((scope.s.c() and 0xffffffffL).toInt()) - strokeWidth
                // Packs insetWidth high and insetHeight low, the same layout as topLeft.
                val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidth.toRawBits().toLong() shl 32)
                val doubleStroke = strokeWidth * 2f
                // When two strokes are wider than minDimension, strokes from opposite sides would
                // overlap, so each outline case below fills instead of stroking.
                val fillArea = doubleStroke > c3.e_2.b(scope.s.c())
                val outline = node.j0.a(scope.s.c(), scope.s.layoutDirection, scope)
                when (outline) {
                    is d3.f0_2 -> {
                        val brush = node.i0
                        val outlinePath = outline.f
                        if (fillArea) {
                            scope.b(r_2(11, outline, brush))
                        } else {
                            val colorFilter: d3.l_2?
                            val bitmapConfig: Int
                            // A d3.p0_2 brush gets a filter from d3.s_2.b(1.0f, brush.a) with
                            // argument 5 and bitmap config 1; any other brush keeps config 0 and
                            // no filter.
                            if (brush is d3.p0_2) {
                                val tint = d3.s_2.b(1.0f, brush.a)
                                colorFilter = d3.l_2(tint, 5)
                                bitmapConfig = 1
                            } else {
                                colorFilter = null
                                bitmapConfig = 0
                            }
                            val pathBounds = outlinePath.c()
                            val boundsTop = pathBounds.b
                            val boundsLeft = pathBounds.a
                            // The cache on node.g0 is created lazily and its path object is reused
                            // across calls, with f() run on it before each reuse.
                            if (node.g0 == null) {
                                node.g0 = d1.q_2()
                            }
                            val cache = node.g0!!
                            var maskPath = cache.d
                            if (maskPath == null) {
                                maskPath = d3.k_2.a()
                                cache.d = maskPath
                            }
                            maskPath.f()
                            val left = pathBounds.a
                            val bottom = pathBounds.d
                            val right = pathBounds.c
                            val top = pathBounds.b
                            // A NaN bound is reported to d3.k_2.b with a message before the
                            // rectangle is set.
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                d3.k_2.b("Invalid rectangle, make sure no value is NaN")
                            }
                            if (maskPath.b == null) {
                                maskPath.b = RectF()
                            }
                            val rect = maskPath.b!!
                            rect.set(left, top, right, bottom)
                            val androidPath = maskPath.a
                            // Adds the bounds rectangle counter-clockwise, then combines it with
                            // the outline path through e with op 0 to form maskPath.
                            androidPath.addRect(maskPath.b!!, Path.Direction.CCW)
                            maskPath.e(maskPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<d3.g_2>()
                            val maskWidth = ceil(pathBounds.c - boundsLeft).toInt()
                            // The mask size packs the rounded-up bounds width high and height low,
                            // e.g. left 0.5 and right 10.2 give ceil(9.7) = 10.
                            val maskSize = (ceil(pathBounds.d - boundsTop).toInt().toLong() and 0xffffffffL) or (maskWidth.toLong() shl 32)
                            val bitmapCache = node.g0!!
                            var maskBitmap = bitmapCache.a
                            var maskCanvas = bitmapCache.b
                            val currentConfig = if (maskBitmap != null) {
                                d3.b0_2(maskBitmap.a())
                            } else {
                                null
                            }
                            // configMatches is true outright when the cached bitmap reports config
                            // 0; otherwise it needs a cached bitmap whose config equals
                            // bitmapConfig, and no bitmap means false.
                            val configMatches = if (currentConfig == null || currentConfig.a != 0) {
                                val config = if (maskBitmap != null) {
                                    d3.b0_2(maskBitmap.a())
                                } else {
                                    null
                                }
                                config != null && bitmapConfig == config.a
                            } else {
                                true
                            }
                            // Reuse the cached bitmap only if it is large enough and of a matching config
                            if (maskBitmap == null || maskCanvas == null ||
                                (maskSize shr 32).toInt() > maskBitmap.a.width ||
                                (maskSize and 0xffffffffL).toInt() > maskBitmap.a.height ||
                                !configMatches
                            ) {
                                // A new bitmap is allocated at exactly the mask size and stored
                                // with its canvas in the cache, so later calls needing an equal or
                                // smaller size can reuse it.
                                maskBitmap = d3.z_2.f((maskSize shr 32).toInt(), (maskSize and 0xffffffffL).toInt(), bitmapConfig)
                                bitmapCache.a = maskBitmap
                                maskCanvas = d3.z_2.a(maskBitmap)
                                bitmapCache.b = maskCanvas
                            }
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = f3.b_2()
                                bitmapCache.c = drawScope
                            }
                            val drawContext = drawScope.A
                            val drawParams = drawScope.s
                            val drawSize = ga.a_2.O(maskSize)
                            val layoutDirection = scope.s.layoutDirection
                            // Saves the cached scope's four parameters before pointing them at the
                            // mask canvas; they are restored after drawing, so the shared scope
                            // keeps its earlier settings.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = maskCanvas
                            drawParams.d = drawSize
                            maskCanvas.l()
                            // Draws d3.s_2.b over the whole mask size with flags 58 before the
                            // outline goes on.
                            f3.e_2.j(drawScope, d3.s_2.b, drawSize, 58)
                            // Translating by the negative bounds origin moves the path's top-left
                            // to the bitmap origin; the finally block reverses it even if drawing
                            // throws.
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            (drawContext.B as f3.c_2).E(translateX, translateY)
                            try {
                                // Strokes the outline at doubleStroke width in the brush.
                                f3.e_2.y0(drawScope, outline.f, brush, 0.0f, f3.i(doubleStroke, 0.0f, 0, 0, 30), 52)
                                // Each scale grows its side by one pixel about the pivot, e.g.
                                // width 100 gives 101 / 100 = 1.01.
                                val scaleX = (Float.fromBits((drawScope.c() shr 32).toInt()) + 1f) /
                                    Float.fromBits((drawScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                                val pivot = drawScope.m0()
                                val savedSize = drawContext.t()
                                // The save with l() and the restore with r() plus the saved size
                                // in finally keep the scale limited to the maskPath draw.
                                drawContext.m().l()
                                try {
                                    (drawContext.B as f3.c_2).C(scaleX, scaleY, pivot)
                                    f3.e_2.y0(drawScope, maskPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.m().r()
                                    drawContext.E(savedSize)
                                }
                            } finally {
                                (drawContext.B as f3.c_2).E(-translateX, -translateY)
                            }
                            maskCanvas.r()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // prepareToDraw is Android's hint to ready the bitmap before use; the
                            // bitmap then goes to d1.t_2 through an ObjectRef with the bounds,
                            // size and filter.
                            maskBitmap.a.prepareToDraw()
                            bitmapRef.element = maskBitmap
                            scope.b(d1.t_2(pathBounds, bitmapRef, maskSize, colorFilter))
                        }
                    }

                    is d3.h0_2 -> {
                        val brush = node.i0
                        val roundRect = outline.f
                        // When sc.j_2.L accepts the round rect, d1.s_2 draws it from corner radius
                        // e and the stroke; otherwise a path is built.
                        if (sc.j_2.L(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = f3.i(strokeWidth, 0.0f, 0, 0, 30)
                            scope.b(d1.s_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (node.g0 == null) {
                                node.g0 = d1.q_2()
                            }
                            val cache = node.g0!!
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = d3.k_2.a()
                                cache.d = borderPath
                            }
                            borderPath.f()
                            d3.i.b(borderPath, roundRect)
                            // Unless filling, an inner round rect inset by strokeWidth, with each
                            // corner radius passed through d1.o_2.o, is combined with the outer
                            // path through e with op 0.
                            if (!fillArea) {
                                val innerPath = d3.k_2.a()
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val topLeftRadius = d1.o_2.o(strokeWidth, roundRect.e)
                                val topRightRadius = d1.o_2.o(strokeWidth, roundRect.f)
                                val bottomLeftRadius = d1.o_2.o(strokeWidth, roundRect.h)
                                val bottomRightRadius = d1.o_2.o(strokeWidth, roundRect.g)
                                d3.i.b(
                                    innerPath,
                                    c3.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                borderPath.e(borderPath, innerPath, 0)
                            }
                            scope.b(r_2(10, borderPath, brush))
                        }
                    }

                    is d3.g0_2 -> {
                        val brush = node.i0
                        // Filling uses origin 0 and the full size, while stroking uses the
                        // half-stroke origin and inset size; a 100×50 box with stroke 4 strokes at
                        // (2, 2), size 96×46.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.s.c() else borderSize
                        val style: f3.f = if (fillArea) f3.h_2.a else f3.i(strokeWidth, 0.0f, 0, 0, 30)
                        scope.b(d1.r_2(brush, rectTopLeft, rectSize, style))
                    }

                    else -> throw a9.w_2()
                }
            } else {
                // Fallback draw used when the width or size check fails.
                scope.b(r1_2(25))
            }
        }

        5 -> {
            val state = captured as d1.w1_2
            val delta = arg as Float
            val scrollValue = state.a
            // Adds the delta and the remainder carried from the last call to the current value,
            // then clamps to 0 through state.e.e().
            val target = scrollValue.e() + delta + state.f
            val clamped = i7.a_2.I(target, 0.0f, state.e.e())
            val changed = target != clamped
            val consumed = clamped - scrollValue.e()
            // Only whole pixels are applied; consumed 2.6 rounds to 3 and leaves -0.4 in state.f.
            val rounded = Math.round(consumed)
            scrollValue.f(scrollValue.e() + rounded)
            // Keep the sub-pixel remainder for the next call
            state.f = consumed - rounded
            // Returns consumed when clamping changed the target, else the full delta; value 95,
            // max 100, delta 10 and no remainder give 5.
            if (changed) consumed else delta
        }

        6 -> {
            val entity = captured as NoteHistoryEntity
            val connection = arg as a7.a_2
            // INSERT OR REPLACE overwrites a row that conflicts on a unique key; use closes the
            // statement even when binding or c0 throws.
            connection.h0("INSERT OR REPLACE INTO `note_history` (`token_id`,`share_url`,`title`,`max_views`,`expires_at`,`created_at`) VALUES (?,?,?,?,?,?)").use { statement ->
                NoteHistoryAdapter.bind(statement, entity)
                statement.c0()
            }
            Unit
        }

        7 -> {
            val action = captured as p1.k0_2
            // Runs the captured action and discards its result.
            action.invoke()
            Unit
        }

        8 -> {
            val state = captured as f1.p2_2
            val offset = arg as c3.b_2
            // Wraps the result of c on k, the offset's a and j in a new c3.b_2.
            val adjusted = state.c(state.k, offset.a, state.j)
            c3.b_2(adjusted)
        }

        9 -> {
            // Yields true only when the argument's a equals the captured value.
            val expected = captured as o6
            (arg as f2.n2_2).a == expected
        }

        10 -> {
            val builder = captured as g0.e_2
            builder.j(arg)
            Unit
        }

        11 -> {
            val serializer = captured as gb.d_2
            val builder = arg as ib.a_2
            // Builds two elements: type from kb.q1_2.b, and value named after the captured class's
            // simple name, e.g. Polymorphic<Shape>.
            ib.a_2.a(builder, "type", kb.q1_2.b)
            ib.a_2.a(
                builder, "value",
                r6.v_2.i(
                    "kotlinx.serialization.Polymorphic<" + (serializer.a as KClass<*>).simpleName + ">",
                    ib.j_2.f, *arrayOf<SerialDescriptor>()
                )
            )
            Unit
        }

        12 -> {
            (captured as i2.z_2).z(arg)
            Unit
        }

        13 -> {
            val recomposer = captured as i2.z1_2
            val cause = arg as Throwable?
            val cancellation = qa.d0_2.a("Recomposer effect job completed", cause)
            // Under the lock on c, a running job d moves the flow to ShuttingDown, is cancelled
            // with this cause, and finishes through r_2(28) on completion; with no job the cause
            // is stored in e and the state goes straight to ShutDown.
            synchronized(recomposer.c) {
                val job = recomposer.d
                if (job != null) {
                    val stateFlow = recomposer.u
                    stateFlow.value = i2.v1_2.ShuttingDown
                    job.cancel(cancellation)
                    recomposer.r = null
                    job.invokeOnCompletion(r_2(28, recomposer, cause))
                } else {
                    recomposer.e = cancellation
                    val stateFlow = recomposer.u
                    stateFlow.value = i2.v1_2.ShutDown
                }
            }
            Unit
        }

        14 -> {
            val consumer = captured as y0.j0_2
            // A u2.t_2 argument gets c(4) before reaching the consumer; other arguments pass
            // unchanged.
            if (arg is u2.t_2) {
                arg.c(4)
            }
            consumer.a(arg)
            Unit
        }

        15 -> {
            val focusManager = captured as b3.l_2
            (focusManager as b3.p_2).g(6, true)
            Unit
        }

        16 -> {
            val viewModel = captured as LoginViewModel
            val rememberMe = arg as Boolean
            val repository: CredentialsRepository = viewModel.repository
            // remember_me is applied before the UI state copy; turning it off also removes
            // saved_username and saved_password in a second edit.
            val editor = (repository.sessionStore as SecurePreferences).prefs.edit()
            editor.putBoolean("remember_me", rememberMe)
            editor.apply()
            val uiState = viewModel.uiState
            uiState.value = (uiState.value as LoginUiState).copy(rememberMe = rememberMe)
            if (!rememberMe) {
                val clearEditor = (repository.sessionStore as SecurePreferences).prefs.edit()
                clearEditor.remove("saved_username")
                clearEditor.remove("saved_password")
                clearEditor.apply()
            }
            Unit
        }

        // 17-29 are Ktor and OkHttp lambdas; each calls the public member that does its work.
        17 -> (captured as HttpClient).engine.close()
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val plugin = captured as HttpClientPlugin<Any, Any>
            // Builds the plugin's config through prepare with an empty block and installs it into
            // the client passed as arg.
            plugin.install(plugin.prepare {}, arg as HttpClient)
        }
        19 -> (captured as HttpClientEngine).close()
        20 -> (captured as ResponseBody).close()
        21 -> @Suppress("DEPRECATION_ERROR") (captured as BasicAuthConfig).sendWithoutRequest
        // append adds the rendered header as a further Authorization value rather than replacing
        // existing ones.
        22 -> (arg as HeadersBuilder).append(HttpHeaders.Authorization, (captured as HttpAuthHeader.Parameterized).render())
        23 -> captured as ByteReadChannel
        // Keeps only responses that are not saved.
        24 -> (arg as ResponseObserverConfig).filter { !it.response.isSaved }
        25 -> (captured as DefaultClientSSESession).cancel()
        // Percent-encodes one byte as two upper-case hex digits; masking with 0xff turns byte -1
        // into %FF rather than a negative number.
        26 -> (captured as StringBuilder).append('%').append(String.format("%02X", (arg as Byte).toInt() and 0xff))
        // Pairs the ASCII-lowercased string with the captured content type, so "Text" becomes
        // "text".
        27 -> (arg as String).toLowerCasePreservingASCIIRules() to captured as ContentType
        // Returns the entry at position arg; an index past the end throws
        // IndexOutOfBoundsException.
        28 -> (captured as CIOHeaders).entries().elementAt(arg as Int)
        else -> (captured as MultipartEvent.MultipartPart).headers.getCompleted().release()
    }
}
