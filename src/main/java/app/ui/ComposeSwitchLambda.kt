/*
 * Holds many unrelated function bodies behind one three-argument function, and the integer kind
 * picks which body runs. The bodies cover layout and measure blocks, UI content for notes,
 * self-send and billing, two lock releases, an error callback, a navigation call and a
 * text-selection handler. Each branch casts target and the arguments to the types it expects, so
 * pairing a kind with the wrong target or arguments fails with ClassCastException. Several
 * branches keep values across runs in composer slots: they read a slot with L, rebuild the value
 * when it is the empty marker or an input changed, then store it with h0. Kind 13 creates a kind
 * 14 instance of this same class to use as its measure block.
 */
package app.ui

import android.net.Uri
import app.billing3.BuyCreditsUiState
import app.notes.model.NoteEntry
import app.notes.model.NoteSummary
import app.notes.model.TextBlock
import app.notes.model.TextLine
import app.notes.ui.SelfSendErrorState
import app.notes.ui.SelfSendIdle
import app.notes.ui.SelfSendSending
import app.notes.ui.SelfSendSent
import app.notes.ui.SelfSendState
import app.ui.content.f8_2
import app.ui.content.g6_2
import app.ui.content.g8_2
import app.ui.content.i6_2
import app.ui.content.x4_2
import app.ui.content.x7_2

/**
 * kind is fixed at construction and decides the branch; target is the captured object that branch
 * casts. Kinds 0 to 17 have their own bodies, and any other value falls through to the
 * text-selection handler.
 */
class ComposeSwitchLambda(
    val kind: Int,
    val target: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds a kind 2 instance whose target is the given mutex, so invoking it runs the mutex
     * branch.
     */
    constructor(mutex: ab.c_2, owner: ab.b_2?) : this(2, mutex)

    // kind selects which of the grouped lambdas runs
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // These four shared values are read on every call, whatever the kind, and the branches
        // below use them as plain constants.
        val emptyMap = q9.r_2.s
        val empty = i2.n_2.a
        val baseModifier = w2.o_2.a
        val unit = p9.z_2.a
        // Each branch returns its own value: either Unit, a modifier, the result of scope.s, the
        // kind 17 s1_2 object, or a Boolean.
        return when (kind) {
            0 -> {
                // Kinds 0 and 1 run the same steps on different manager types. They differ only in
                // the group key and in passing kind 0 or kind 2 to l2_2 and m2_2.
                val manager = target as g2_2
                val receiver = first as w2.r_2
                val composer = second as i2.s_2
                // Opens a group that composer.p(false) closes just before this branch returns; the
                // two calls must stay paired.
                composer.W(-1914520728)
                val density = composer.j(x3.g1_2.h) as t4.c_2
                var sizeSlot = composer.L()
                // The size state is created once, starting from t4.l_2(0L), and then reused on
                // every later run because no input forces a rebuild.
                if (sizeSlot === empty) {
                    sizeSlot = i2.t_2.u(t4.l_2(0L))
                    composer.h0(sizeSlot)
                }
                val sizeState = sizeSlot as i2.z0_2
                // The center provider captures both the manager and the size state. It is rebuilt
                // when the manager differs from the last run, so it never keeps an old manager.
                val managerChanged = composer.h(manager)
                var centerSlot = composer.L()
                if (managerChanged || centerSlot === empty) {
                    centerSlot = l2_2(0, manager, sizeState)
                    composer.h0(centerSlot)
                }
                val centerProvider = centerSlot as () -> Any?
                val densityChanged = composer.f(density)
                var sizeCallbackSlot = composer.L()
                // The size callback is rebuilt only when density changes. It writes into the same
                // sizeState that the center provider reads, which links the two.
                if (densityChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = m2_2(density, sizeState, 0)
                    composer.h0(sizeCallbackSlot)
                }
                val sizeCallback = sizeCallbackSlot as (Any?) -> Any?
                val result = w2.a_2.a(receiver, s1_2(0, centerProvider, sizeCallback))
                composer.p(false)
                result
            }
            1 -> {
                val manager = target as f3_2
                val receiver = first as w2.r_2
                val composer = second as i2.s_2
                // Same sequence as kind 0 with its own group key, so the two branches keep
                // separate slots.
                composer.W(1980580247)
                val density = composer.j(x3.g1_2.h) as t4.c_2
                var sizeSlot = composer.L()
                if (sizeSlot === empty) {
                    sizeSlot = i2.t_2.u(t4.l_2(0L))
                    composer.h0(sizeSlot)
                }
                val sizeState = sizeSlot as i2.z0_2
                val managerChanged = composer.h(manager)
                var centerSlot = composer.L()
                if (managerChanged || centerSlot === empty) {
                    centerSlot = l2_2(2, manager, sizeState)
                    composer.h0(centerSlot)
                }
                val centerProvider = centerSlot as () -> Any?
                val densityChanged = composer.f(density)
                var sizeCallbackSlot = composer.L()
                if (densityChanged || sizeCallbackSlot === empty) {
                    sizeCallbackSlot = m2_2(density, sizeState, 2)
                    composer.h0(sizeCallbackSlot)
                }
                val sizeCallback = sizeCallbackSlot as (Any?) -> Any?
                val result = w2.a_2.a(receiver, s1_2(0, centerProvider, sizeCallback))
                composer.p(false)
                result
            }
            2 -> {
                val mutex = target as ab.c_2
                // Sets the Q field of this mutex to null first, and only then calls n(null). These
                // two steps run in this order.
                ab.c_2.Q.set(mutex, null)
                mutex.n(null)
                unit
            }
            3 -> {
                val semaphore = target as ab.g_2
                // Calls b on the captured semaphore and returns Unit. The first and second
                // arguments are ignored here.
                semaphore.b()
                unit
            }
            4 -> {
                val dragTarget = target as b1_2
                val change = second as q3.v_2
                // Passes the c value of the incoming change, together with m0_2.d, to the A member
                // of the drag target. Only the second argument is used.
                dragTarget.A.a(change.c, m0_2.d)
                unit
            }
            5 -> {
                val slider = target as i6_2
                val scope = first as u3.r0_2
                // Measures the measurable with the a field of the incoming constraints. Its size
                // then gives both the layout size and the offset.
                val placeable = (second as u3.o0_2).A((third as t4.a_2).a)
                // When the check holds, the offset is half of one side of the placeable, chosen by
                // orientation. For example, if placeable.s is 40 and the slider is Vertical, the
                // offset is 20. Otherwise scope.k0 converts the value.
                val offset = if (t4.f.b(Float.NaN, Float.NaN)) {
                    if (slider.l == f1.m1_2.Vertical) placeable.s / 2 else placeable.A / 2
                } else {
                    scope.k0(Float.NaN)
                }
                val width = placeable.s
                val height = placeable.A
                val alignmentLine = g6_2.f
                // Reports the placeable size and a single-entry map from the g6_2.f line to the
                // offset. The result of s is what this branch returns.
                scope.s(width, height, q9.v_2.T(p9.j_2(alignmentLine, offset)), f2.t_2(placeable, 2))
            }
            6 -> {
                val widthProvider = target as () -> Any?
                val scope = first as u3.r0_2
                val measurable = second as u3.o0_2
                val constraints = third as t4.a_2
                // Reads the width from the provider each time a measure happens, so the latest
                // value applies without rebuilding this lambda.
                val width = (widthProvider.invoke() as t4.f).s
                val value = constraints.a
                // The minimum width is 0 when the check on the width holds; otherwise scope.k0
                // converts the width. The result is then passed through t4.b_2.f together with the
                // constraints value.
                val minWidth = t4.b_2.f(if (!t4.f.b(width, Float.NaN)) scope.k0(width) else 0, value)
                // Copies the constraints and passes minWidth in the fourth position; the trailing
                // 11 goes with that copy call.
                val placeable = measurable.A(t4.a_2.a(constraints.a, 0, 0, minWidth, 0, 11))
                scope.s(placeable.s, placeable.A, emptyMap, f2.t_2(placeable, 3))
            }
            7 -> {
                val block = target as TextBlock
                val composer = second as i2.s_2
                val changed = third as Int
                // Runs the body only when O accepts the bits of changed. Otherwise R is called and
                // the body is skipped.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = i1.b_2.m(baseModifier, 16f)
                    val measurePolicy = i1.q_2.a(i1.h_2.c, w2.c_2.c0, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = w2.a_2.c(composer, padded)
                    val factory = w3.g_2.b
                    // a0 opens a node group that composer.p(true) closes after the text. The setup
                    // calls between them must stay in this order.
                    composer.a0()
                    // When S is set, the factory is handed to k. Otherwise k0 is called instead.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    // Writes the measure policy, the local map, the key hash, the h entry and the
                    // materialized modifier into the node. These writes happen right after a0 and
                    // the node branch.
                    i2.t_2.A(w3.g_2.f_2, composer, measurePolicy)
                    i2.t_2.A(w3.g_2.e, composer, localMap)
                    i2.t_2.s(composer, compositeKeyHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)
                    val text = block.text
                    val style = (composer.j(g8_2.a) as f8_2).l
                    // Draws the block text with the l style from g8_2.a and l4.q_2.c. The last
                    // argument, 130942, goes with the choice of arguments supplied.
                    x7_2.b(text, null, 0L, 0L, null, l4.q_2.c, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 130942)
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            8 -> {
                val sendState = target as SelfSendState
                val composer = second as i2.s_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Build and cache the Filled.Devices icon on first use
                    var devicesIcon: j3.f? = i7.a_2.b_3
                    // Builds the icon only when i7.a_2.b_3 is still null and stores it there.
                    // Every later run, and every instance, then reuses the same icon object.
                    if (devicesIcon == null) {
                        val builder = j3.e_2("Filled.Devices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = d3.s_2.b
                        val fill = d3.p0_2(black)
                        val path = f0.y1_2()
                        path.k(4.0f, 6.0f)
                        path.h(18.0f)
                        path.i(22.0f, 4.0f)
                        path.i(4.0f, 4.0f)
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.p(11.0f)
                        path.i(0.0f, 17.0f)
                        path.p(3.0f)
                        path.h(14.0f)
                        path.p(-3.0f)
                        path.i(4.0f, 17.0f)
                        path.i(4.0f, 6.0f)
                        path.a()
                        path.k(23.0f, 8.0f)
                        path.h(-6.0f)
                        path.d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                        path.p(10.0f)
                        path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.h(6.0f)
                        path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.i(24.0f, 9.0f)
                        path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.a()
                        path.k(22.0f, 17.0f)
                        path.h(-4.0f)
                        path.p(-7.0f)
                        path.h(4.0f)
                        path.p(7.0f)
                        path.a()
                        // The finished path is added with the black fill, then builder.b()
                        // produces the icon that gets cached.
                        j3.e_2.a(builder, path.a, fill)
                        devicesIcon = builder.b()
                        i7.a_2.b_3 = devicesIcon
                    }
                    // The icon is drawn before the label, so both appear in that order.
                    f2.c3_2.b(devicesIcon, null, null, 0L, composer, 48, 12)

                    // Maps each send state to its label, and an error state of any kind shows the
                    // retry text. Any other SelfSendState throws a9.w_2 instead of showing a
                    // label.
                    val label = when (sendState) {
                        SelfSendIdle -> "  Send to my devices"
                        SelfSendSending -> "  Sending…"
                        SelfSendSent -> "  Sent to inbox"
                        is SelfSendErrorState -> "  Retry send"
                        else -> throw a9.w_2()
                    }

                    x7_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.R()
                }
                unit
            }
            9 -> {
                val summary = target as NoteSummary
                val composer = second as i2.s_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = i1.b_2.m(baseModifier, 16f)
                    val measurePolicy = i1.q_2.a(i1.h_2.c, w2.c_2.c0, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = w2.a_2.c(composer, padded)
                    val factory = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, measurePolicy)
                    i2.t_2.A(w3.g_2.e, composer, localMap)
                    i2.t_2.s(composer, compositeKeyHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)
                    // A null title is shown as "Untitled note".
                    val title = summary.title ?: "Untitled note"
                    val typography = g8_2.a
                    x7_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as f8_2).j,
                        composer, 0, 0, 131070)
                    // Builds text of the form "Created X · expires Y", where each date is
                    // formatted with I0(10, …).
                    val dates = "Created " + na.m_2.I0(10, summary.createdAt) + " \u00b7 expires " + na.m_2.I0(10, summary.expiresAt)
                    val datesStyle = (composer.j(typography) as f8_2).l
                    // The dates line uses the l style and takes its color from the s field of the
                    // f2.u0_2.a value.
                    x7_2.b(dates, null, (composer.j(f2.u0_2.a) as f2.t0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, datesStyle, composer, 0, 0, 131066)
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            10 -> {
                val state = target as BuyCreditsUiState
                val composer = second as i2.s_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val purchasing = state.isPurchasing
                    val loading = state.isLoading
                    // When neither flag is set, an empty group is opened and closed. This keeps
                    // the slot layout parallel to the branch that draws the indicator.
                    if (!purchasing && !loading) {
                        composer.W(-609266449)
                        composer.p(false)
                    } else {
                        composer.W(-609501491)
                        // The indicator is shown whenever a purchase or loading is in progress,
                        // and it is placed before the label with padding given to p.
                        x4_2.a(i1.b_2.p(w2.o_2.a, 0.0f, 0.0f, 8f, 0.0f, 11), (composer.j(f2.u0_2.a) as f2.t0_2).b, 2f,
                            0L, 0, 0.0f, composer, 390, 56)
                        composer.p(false)
                    }
                    x7_2.b(
                        if (state.isPurchasing) "Opening Play Store…" else if (loading) "Verifying…" else "Buy with Google Play",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.R()
                }
                unit
            }
            11 -> {
                val line = target as TextLine
                val composer = second as i2.s_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val text = line.text
                    val padded = i1.b_2.m(baseModifier, 16f)
                    val style = (composer.j(g8_2.a) as f8_2).l
                    // Unlike kinds 7, 9 and 12, this line passes the padded modifier straight to
                    // the text call and opens no node group.
                    x7_2.b(text, padded, 0L, 0L, null, l4.q_2.c, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 130940)
                } else {
                    composer.R()
                }
                unit
            }
            12 -> {
                val entry = target as NoteEntry
                val composer = second as i2.s_2
                val changed = third as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val padded = i1.b_2.m(baseModifier, 12f)
                    val measurePolicy = i1.q_2.a(i1.h_2.c, w2.c_2.c0, composer, 0)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = w2.a_2.c(composer, padded)
                    val factory = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, measurePolicy)
                    i2.t_2.A(w3.g_2.e, composer, localMap)
                    i2.t_2.s(composer, compositeKeyHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)

                    val label = entry.label
                    // A null label still opens and closes an empty group under its own key. This
                    // keeps the slots of the later texts in place.
                    if (label == null) {
                        composer.W(919329888)
                        composer.p(false)
                    } else {
                        composer.W(919329889)
                        val labelStyle = (composer.j(g8_2.a) as f8_2).o
                        x7_2.b(label, null, (composer.j(f2.u0_2.a) as f2.t0_2).a, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, labelStyle, composer, 0, 0, 131066)
                        composer.p(false)
                    }

                    val title = entry.title
                    val typography = g8_2.a
                    // The title uses a copy of the k style where l4.q_2.c is set through
                    // h4.m0_2.a; 16777183 goes with that copy call.
                    x7_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        h4.m0_2.a((composer.j(typography) as f8_2).k, 0L, 0L, null, l4.q_2.c, 0L, 0L, null, 16777183),
                        composer, 0, 0, 131070)

                    // The id line is built by a1.a_2.j from entry.id and "#", and it is drawn with
                    // the o style and the s color.
                    val idText = a1.a_2.j(entry.id, "#")
                    val idStyle = (composer.j(typography) as f8_2).o
                    x7_2.b(idText, null, (composer.j(f2.u0_2.a) as f2.t0_2).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, idStyle, composer, 0, 0, 131066)

                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            13 -> {
                val style = target as h4.m0_2
                val composer = second as i2.s_2
                composer.W(1582736677)
                val density = composer.j(x3.g1_2.h) as t4.c_2
                val fontFamilyResolver = composer.j(x3.g1_2.k) as l4.d_2
                val layoutDirection = composer.j(x3.g1_2.n) as t4.m_2

                // The resolved style is rebuilt when the style or the layout direction ordinal
                // changes. Otherwise the stored value is reused.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var resolvedSlot = composer.L()
                if (styleChanged || resolvedSlot === empty) {
                    resolvedSlot = h4.d0_2.h(style, layoutDirection)
                    composer.h0(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as h4.m0_2

                // The typeface is looked up again only when the font resolver or the resolved
                // style changes. Missing weight, style or synthesis fall back to l4.k_2.B, 0 and
                // 65535.
                val typefaceChanged = composer.f(fontFamilyResolver) or composer.f(resolvedStyle)
                var typefaceSlot = composer.L()
                if (typefaceChanged || typefaceSlot === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: l4.k_2.B
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 65535
                    typefaceSlot = (fontFamilyResolver as l4.e_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.h0(typefaceSlot)
                }
                val typefaceState = typefaceSlot as i2.y2_2

                var cacheSlot = composer.L()
                // The layout cache object is created only once and seeded from the current inputs.
                // Later runs change this same object instead of replacing it.
                if (cacheSlot === empty) {
                    val typeface = typefaceState.value
                    val newCache = p1.x0_2()
                    cacheSlot = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = style
                    newCache.e = typeface
                    newCache.f = p1.p0_2.b(style, density, fontFamilyResolver)
                    composer.h0(cacheSlot)
                }
                val layoutCache = cacheSlot as p1.x0_2
                val typeface = typefaceState.value
                // When any of the five inputs differs from the values stored in the cache, all
                // five are stored again and the f field is recomputed. This keeps the f field in
                // line with the inputs.
                if (layoutDirection != layoutCache.a || density != layoutCache.b ||
                    fontFamilyResolver != layoutCache.c || resolvedStyle != layoutCache.d ||
                    typeface != layoutCache.e
                ) {
                    layoutCache.a = layoutDirection
                    layoutCache.b = density
                    layoutCache.c = fontFamilyResolver
                    layoutCache.d = resolvedStyle
                    layoutCache.e = typeface
                    layoutCache.f = p1.p0_2.b(resolvedStyle, density, fontFamilyResolver)
                }

                // The measure block is rebuilt only when h reports the cache object as changed.
                // Because the cache is changed in place, an update inside it keeps the same block,
                // which reads the new f when it runs.
                val cacheChanged = composer.h(layoutCache)
                var measureSlot = composer.L()
                if (cacheChanged || measureSlot === empty) {
                    measureSlot = ComposeSwitchLambda(14, layoutCache)
                    composer.h0(measureSlot)
                }
                // Attaches the kind 14 block to the base modifier, and that modifier is what this
                // branch returns.
                val result = u3.x_2.k(baseModifier, measureSlot as (Any?, Any?, Any?) -> Any?)
                composer.p(false)
                result
            }
            14 -> {
                val cache = target as p1.x0_2
                val scope = first as u3.r0_2
                val measurable = second as u3.o0_2
                val constraints = third as t4.a_2
                // f packs two values into one Long: the high 32 bits are the first and the low 32
                // bits the second. For example, (100 shl 32) or 50 gives 100 and 50.
                val minSize = cache.f
                val value = constraints.a
                val minWidth = t4.a_2.j(value)
                val current = constraints.a
                // Each packed value is passed through i7.a_2.J together with two bounds read from
                // the current constraints. The results go into the copied constraints before
                // measuring.
                val placeable = measurable.A(
                    t4.a_2.a(
                        value,
                        i7.a_2.J((minSize shr 32).toInt(), minWidth, t4.a_2.h(current)),
                        0,
                        i7.a_2.J((minSize and 0xffffffffL).toInt(), t4.a_2.i(current), t4.a_2.g(current)),
                        0,
                        10
                    )
                )
                scope.s(placeable.s, placeable.A, emptyMap, f2.t_2(placeable, 9))
            }
            15 -> {
                val handler = target as z0_2
                val cause = first as Throwable
                // Hands the Throwable to the handler and returns Unit. The second and third
                // arguments are not read.
                handler.invoke(cause)
                unit
            }
            16 -> {
                val navController = target as m6.a0_2
                val teamId = first as Int
                val teamName = second as String
                val role = third as String
                // Uri.encode, not form encoding: navigation keeps a '+' as it is, so a space in the
                // name must travel as %20.
                m6.a0_2.b(
                    navController,
                    "team/" + teamId + "/manage?name=" + Uri.encode(teamName) + "&role=" + role
                )
                unit
            }
            17 -> {
                val select = target as sa.n_2
                // A non-null first argument throws ClassCastException. Otherwise the result is a
                // kind 17 s1_2 built from the third argument and the captured select.
                if (first != null) {
                    throw ClassCastException()
                }
                s1_2(17, third, select)
            }
            else -> {
                val node = target as y1.f
                var start = first as Int
                var end = second as Int
                val relativeToOriginalText = third as Boolean
                var handled = true

                // Unless the positions are already relative to the original text, both ends are
                // mapped through node.m0.h before they are used.
                if (!relativeToOriginalText) {
                    start = node.m0.h(start)
                }
                if (!relativeToOriginalText) {
                    end = node.m0.h(end)
                }

                // The handler returns false without changing anything when k0 is not set.
                if (node.k0) {
                    val selection = node.h0.b
                    // Only act when the requested range differs from the current selection
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0 and the text length. For example, with text
                        // of length 10, a request for 3 to 12 fails here, resets n0 and returns
                        // false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= node.h0.a.A.length) {
                            // A mapped, non-empty range calls h(true) on n0. A collapsed or
                            // relative range calls t(false) and sets the None state.
                            if (!relativeToOriginalText && start != end) {
                                node.n0.h(true)
                            } else {
                                val manager = node.n0
                                manager.t(false)
                                manager.q(p1.y_2.None)
                            }
                            val onValueChange = node.i0.v
                            val text = node.h0.a
                            val range = h4.d0_2.b(start, end)
                            // The new value keeps the same text with the new range in place, is
                            // passed to onValueChange, and the branch then returns true.
                            onValueChange.invoke(m4.w_2(text, range, null))
                        } else {
                            val manager = node.n0
                            manager.t(false)
                            manager.q(p1.y_2.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                handled
            }
        }
    }
}
