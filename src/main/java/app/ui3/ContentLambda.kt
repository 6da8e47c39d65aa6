/*
 * Implements one three-argument function type whose body is chosen by kind. Kinds 0 to 3 emit UI
 * content and return Unit. Any other kind takes arg1 as a w2.r_2 modifier and returns either that
 * modifier extended with a draw callback or w2.o_2.a. The four captured values are cast
 * differently per kind, so the constructor that built an instance must match the kind it stores;
 * the two secondary constructors fix kind to 0 and 2. In each Unit branch arg2 is the s_2 composer
 * and arg3 an Int of change bits, and when the composer.O test fails the branch only calls
 * composer.R().
 */
package app.ui3

import actions.ActionLambda
import app.notes.ui.CardSize
import app.notes.ui.CreditBadge
import app.notes.ui.DashboardUiState
import app.notes.ui.MainViewModel
import i2.s_2

/** Several composable lambdas sharing one class; [kind] selects the body that runs. */
class ContentLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val kind: Int,
) : ea.f {

    /**
     * Builds kind 0; size is kept in capture1, but the kind 0 branch never reads it.
     */
    constructor(label: ea.e_2, size: Size, trailing: ea.f, action: ea.a_2) :
        this(label, size, trailing, action, 0)

    /**
     * Builds kind 2 and reorders the arguments: click goes to capture1, uiState to capture2 and
     * badge to capture3, which is where the kind 2 branch casts them from.
     */
    constructor(viewModel: MainViewModel, badge: ea.a_2, click: ea.a_2, uiState: i2.y2_2) :
        this(viewModel, click, uiState, badge, 2)

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        return when (kind) {
            0 -> {
                val label = capture0 as ea.e_2
                val trailing = capture2 as ea.f
                val action = capture3 as ea.a_2
                val runner = arg1 as AnimationRunner
                val composer = arg2 as s_2
                var changed = arg3 as Int
                // When bits 1 and 2 of changed are both zero, they are filled from
                // composer.f(runner): 4 if it returns true, else 2. For example, changed 0 becomes
                // 4 or 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.f(runner)) 4 else 2
                }
                // The second argument is true unless the bits under mask 19 equal exactly 18.
                // Changed 18 gives false, and changed 22 gives 22 and 19 = 18, also false; changed
                // 20 gives 16, so true.
                if (composer.O(changed and 1, changed and 19 != 18)) {
                    val str = label.invoke(composer, 0) as String
                    // The shift moves bits 1 to 3 of changed up to bits 10 to 12, and the mask
                    // 7168 keeps only those; changed 4 becomes 2048 and changed 6 becomes 3072.
                    ComposableBuilder.render(str, true, runner, trailing, action, composer, changed shl 9 and 7168)
                } else {
                    composer.R()
                }
                Unit
            }
            1 -> {
                val colors = capture0 as f2.t0_2
                val size = capture1 as CardSize
                val name = capture2 as String
                val role = capture3 as String
                val composer = arg2 as s_2
                val changed = arg3 as Int
                // Kinds 1, 2 and 3 compare mask 17 against 16 instead, so only bits 0 and 4
                // matter; changed 16 gives false.
                if (composer.O(changed and 1, changed and 17 != 16)) {
                    // Column: policy, locals, key hash and modifier are set on the new node
                    val fillWidth = i1.e1_2.c
                    val columnModifier = i1.b_2.m(fillWidth, 16f)
                    val columnPolicy = i1.q_2.a(i1.h_2.g, w2.c_2.c0, composer, 6)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = w2.a_2.c(composer, columnModifier)
                    val factory = w3.g_2.b
                    // The branch on composer.S chooses between k(factory) and k0(); both paths
                    // then receive the same policy, locals, key hash and modifier setters.
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    val setPolicy = w3.g_2.f_2
                    i2.t_2.A(setPolicy, composer, columnPolicy)
                    val setLocals = w3.g_2.e
                    i2.t_2.A(setLocals, composer, columnLocals)
                    val setKeyHash = w3.g_2.g
                    i2.t_2.s(composer, columnKeyHash, setKeyHash)
                    val afterKeyHash = w3.g_2.h
                    i2.t_2.w(composer, afterKeyHash)
                    val setModifier = w3.g_2.d
                    i2.t_2.A(setModifier, composer, columnMaterialized)

                    // Row holding the icon and the title
                    val centerVertically = w2.c_2.Z
                    // The row reuses the factory and setters read for the column, and a1.a_2.t
                    // takes the same key hash setter and after-key-hash value that the column
                    // passed to i2.t_2.s and i2.t_2.w.
                    val rowPolicy = i1.a1_2.a(i1.h_2.g(8f), centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val modifier = w2.o_2.a
                    val rowMaterialized = w2.a_2.c(composer, modifier)
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(setPolicy, composer, rowPolicy)
                    i2.t_2.A(setLocals, composer, rowLocals)
                    a1.a_2.t(rowKeyHash, composer, setKeyHash, composer, afterKeyHash)
                    i2.t_2.A(setModifier, composer, rowMaterialized)
                    val icon = sc.j_2.I()
                    val tint = colors.a
                    f2.c3_2.b(icon, null, i1.e1_2.g(modifier, 16f), tint, composer, 432, 0)
                    val typography = f2.g8_2.a
                    val titleStyle = h4.m0_2.a(
                        (composer.j(typography) as f2.f8_2).j, 0L, 0L, l4.k_2.H, null, 0L, 0L, null, 16777211
                    )
                    // role is drawn as the row's title in colors.q, using a style derived from
                    // typography field j with at most one line; the p(true) after it matches the
                    // row's a0().
                    f2.x7_2.b(
                        role, null, colors.q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                        0, 24960, 110586
                    )
                    composer.p(true)

                    val descriptionStyle = h4.m0_2.a(
                        (composer.j(typography) as f2.f8_2).l, 0L, 0L, null, null, 0L, h0.i.y(18), null, 16646143
                    )
                    val descriptionColor = colors.s
                    // A Large card allows four description lines; any other CardSize allows three.
                    val maxLines = if (size == CardSize.Large) 4 else 3
                    if (!(1.0f > 0.0)) {
                        j1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // name fills the description slot in colors.s and is capped at maxLines.
                    f2.x7_2.b(
                        name, i1.b_2.p(i1.n0_2(1.0f, false), 0f, 8f, 0f, 0f, 13), descriptionColor, 0L, null, null,
                        0L, null, 0L, 2, false, maxLines, 0, descriptionStyle, composer, 0, 384, 110584
                    )
                    val smallStyle = (composer.j(typography) as f2.f8_2).o
                    val spacing = h0.i.y(1)
                    val badgeStyle = h4.m0_2.a(smallStyle, 0L, 0L, null, l4.q_2.c, spacing, 0L, null, 16777055)
                    // A fixed label ends the column, styled from the small typography style with
                    // letter spacing from h0.i.y(1) and a color built from colors.s and 0.6f.
                    f2.x7_2.b(
                        "encrypted :: AES-256-GCM", null, d3.s_2.b(0.6f, colors.s), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, badgeStyle, composer, 6, 0, 131066
                    )
                    // Matches the column's a0(), just as the earlier p(true) matched the row's.
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            2 -> {
                val viewModel = capture0 as MainViewModel
                val badge = capture3 as ea.a_2
                val click = capture1 as ea.a_2
                val uiState = capture2 as i2.y2_2
                val composer = arg2 as s_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, changed and 17 != 16)) {
                    val modifier = w2.o_2.a
                    i1.b_2.c(composer, i1.e1_2.b(modifier, 16f))
                    // Three separate reads of uiState.value, each cast to DashboardUiState; any
                    // cast fails if the state holds another type.
                    val credits = (uiState.value as DashboardUiState).credits
                    val freeCredits = (uiState.value as DashboardUiState).freeCredits
                    val isSyncing = (uiState.value as DashboardUiState).isSyncing
                    val viewModelChanged = composer.h(viewModel)
                    var viewModelAction = composer.L()
                    // A new ActionLambda(18, viewModel) is stored through h0 only when
                    // composer.h(viewModel) reports a change or the value from L() is the i2.n_2.a
                    // marker. Otherwise the stored value is reused, so CreditBadge keeps the same
                    // action object across passes for one view model.
                    if (viewModelChanged || viewModelAction == i2.n_2.a) {
                        viewModelAction = ActionLambda(18, viewModel)
                        composer.h0(viewModelAction)
                    }
                    // CreditBadge receives the view-model action first, then badge and click in
                    // that order, placed between a 16f and an 8f spacer.
                    CreditBadge(credits, freeCredits, isSyncing, viewModelAction as ea.a_2, badge, click, composer, 0)
                    i1.b_2.c(composer, i1.e1_2.b(modifier, 8f))
                } else {
                    composer.R()
                }
                Unit
            }
            3 -> {
                val content = capture0 as q2.d_2
                val colors = capture1 as f2.t0_2
                val name = capture2 as String
                val role = capture3 as String
                val composer = arg2 as s_2
                val changed = arg3 as Int
                if (composer.O(changed and 1, changed and 17 != 16)) {
                    val columnModifier = i1.b_2.m(w2.o_2.a, 16f)
                    val columnPolicy = i1.q_2.a(i1.h_2.g(8f), w2.c_2.c0, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = w2.a_2.c(composer, columnModifier)
                    val factory = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, columnPolicy)
                    i2.t_2.A(w3.g_2.e, composer, locals)
                    i2.t_2.s(composer, keyHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)
                    // content is invoked inside the column before the name and role lines, so it
                    // comes first in the column.
                    content.invoke(composer, 0)
                    val typography = f2.g8_2.a
                    val nameStyle = (composer.j(typography) as f2.f8_2).m
                    f2.x7_2.b(
                        name, null, colors.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer,
                        0, 0, 131066
                    )
                    val roleStyle = (composer.j(typography) as f2.f8_2).o
                    f2.x7_2.b(
                        role, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, roleStyle, composer,
                        0, 0, 131066
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                val brush = capture0 as d3.p0_2
                val state = capture1 as p1.j0_2
                val value = capture2 as m4.w_2
                val selection = value.b
                val mapping = capture3 as m4.p_2
                // Only this branch reads arg1, here as the modifier to extend, and it never reads
                // arg3.
                val modifier = arg1 as w2.r_2
                val composer = arg2 as s_2
                composer.W(-84507373)
                val animationsEnabled = composer.j(x3.g1_2.w) as Boolean
                val enabledChanged = composer.g(animationsEnabled)
                var remembered = composer.L()
                val empty = i2.n_2.a
                // The y1.g_2 value is rebuilt whenever the flag read from x3.g1_2.w changes, or
                // when L() returns the i2.n_2.a marker.
                if (enabledChanged || remembered == empty) {
                    remembered = y1.g_2(animationsEnabled)
                    composer.h0(remembered)
                }
                val cursor = remembered as y1.g_2
                // brushSpecified is 0 only when brush.a equals 16L; any other value lets the draw
                // path be considered.
                val brushSpecified = if (brush.a == 16L) 0 else 1
                val result: w2.r_2
                // The draw path needs all four conditions: the boolean held by the x3.g1_2.t
                // local, state.b(), h4.l0_2.c(selection) and a specified brush. If any of them
                // fails, the result is w2.o_2.a.
                if (((composer.j(x3.g1_2.t) as x3.s1_2).a.value as Boolean) && state.b() &&
                    h4.l0_2.c(selection) && brushSpecified != 0
                ) {
                    composer.W(-707487962)
                    val text = value.a
                    val range = h4.l0_2(selection)
                    val cursorChanged = composer.h(cursor)
                    var effect = composer.L()
                    if (cursorChanged || effect == empty) {
                        effect = a2.z1_2(cursor, null, 18)
                        composer.h0(effect)
                    }
                    i2.t_2.f(text, range, effect as ea.e_2, composer)
                    // Kotlin's or on Booleans does not short-circuit, so all five checks run on
                    // every pass, even after one has already reported a change.
                    val drawChanged = composer.h(cursor) or composer.h(mapping) or composer.f(value) or
                        composer.h(state) or composer.f(brush)
                    var draw = composer.L()
                    if (drawChanged || draw == empty) {
                        draw = f1.h1_2(cursor, mapping, value, state, brush, 1)
                        composer.h0(draw)
                    }
                    // result wraps the caller's modifier with the remembered draw callback built
                    // from cursor, mapping, value, state and brush.
                    result = a3.h_2.f(modifier, draw as ea.c_2)
                    composer.p(false)
                } else {
                    composer.W(-705473241)
                    composer.p(false)
                    result = w2.o_2.a
                }
                // Each W call in this branch is matched by one p(false): the inner ones inside
                // each arm, and the outer one here before result is returned.
                composer.p(false)
                result
            }
        }
    }
}
