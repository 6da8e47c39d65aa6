/*
 * Holds a two-argument function object whose invoke picks one body by caseId, casts the three
 * captured values and both arguments to the types that body expects, and either forwards them to a
 * screen, row or other call with the composer, or does the work itself. Case 0 turns a float
 * position into a delta against a running total kept in a float reference. Case 2 measures a row
 * of equal-width tabs and computes each tab's position and content width. Case 17 shows the bottom
 * bar only for some routes, and the default case emits a layout node directly.
 */
package f1

import app.ui.f3_2
import app.ui.p0_2
import app.ui.s1_2
import actions.ActionLambda
import app.ui.content.l7_2
import app.ui.content.m7_2
import app.ui.content.r6_2
import app.ui.content.r7_2
import app.ui.content.s7_2
import app.ui.content.z4_2
import forms.FormScreens
import forms.FormSectionState
import forms.FormState
import items.Item
import kotlin.jvm.internal.Ref
import app.navigation.BottomBar
import androidx.navigation.NavHostController
import rows.Rows
import rows.SelectRowState
import screens.ActionScreenState
import screens.DetailScreenModel
import screens.EditScreenState
import screens.Screens

// Shared lambda class; caseId selects which body runs.
class z1_2(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val caseId: Int
) : ea.e_2 {

    /**
     * Drops unusedTag and keeps only caseId, so an object built with five values behaves the same
     * as one built with four.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        unusedTag: Int,
        caseId: Int
    ) : this(captured1, captured2, captured3, caseId)

    /**
     * Captures must match the types that caseId's branch casts to, or the cast throws
     * ClassCastException. In the composable branches arg1 is the composer; only branches 5, 17 and
     * the default read arg2 as flags. Every branch returns Unit except case 2, which returns what
     * scope.s yields.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val ref = captured1 as Ref.FloatRef
                val scrollingLogic = captured2 as p2_2
                val scrollScope = captured3 as n2_2
                // ref keeps the last accounted position, so each call works on the change since
                // then: with ref at 10 and arg1 at 25, deltaX is 15.
                val deltaX = (arg1 as Float) - ref.element
                val clamped = scrollingLogic.h(scrollingLogic.d(deltaX))
                // ref grows by the value derived from what scrollScope returns, not by deltaX
                // itself, so any part of the delta not reflected there shows up again in the next
                // call's deltaX.
                ref.element += scrollingLogic.d(scrollingLogic.g(scrollScope.a.c(scrollScope.a.k, clamped, 1)))
                Unit
            }
            1 -> {
                val state = captured1 as r6_2
                val modifier = captured2 as w2.r_2
                val content = captured3 as ea.f
                val composer = arg1 as i2.s_2
                z4_2.k(state, modifier, content, composer, i2.t_2.C(7))
                Unit
            }
            2 -> {
                val tabs = captured1 as q2.d_2
                val divider = captured2 as ea.e_2
                val indicator = captured3 as ea.f
                return run {
                    val scope = arg1 as u3.n1_2
                    val constraints = arg2 as t4.a_2
                    // total is the width that gets split evenly among the tabs.
                    val total = t4.a_2.h(constraints.a)
                    val measurables = scope.z(s7_2.Tabs, tabs)
                    // start: measureBlock
                    val cellWidth = Ref.IntRef()
                    val n = measurables.size
                    // With no tabs cellWidth stays 0 and the division is skipped. Integer division
                    // drops the remainder: 301 over 4 tabs gives cells of 75, leaving 1 unused.
                    if (n > 0) cellWidth.element = total / n
                    var maxH = 0
                    // Row height is the largest value reported for any tab at the shared cell
                    // width; it starts at 0, so an empty row is 0 tall.
                    for (m in measurables) maxH = maxOf(maxH, (m as u3.o0_2).b(cellWidth.element))
                    val placeables = ArrayList<Any?>(measurables.size)
                    for (p in measurables) {
                        val w = cellWidth.element
                        // cellConstraints below pin minimum and maximum width to w and height to
                        // maxH, so this check guards against building them from negative sizes
                        // before every tab is measured to the same exact size.
                        if (w < 0 || maxH < 0) {
                            t4.i.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                        }
                        val cellConstraints = t4.b_2.h(w, w, maxH, maxH)
                        placeables.add((p as u3.o0_2).A(cellConstraints))
                    }
                    // Positions are built in tab order, one per measurable; the layout sized total
                    // by maxH then receives the placeables, these positions, divider and indicator
                    // through r7_2.
                    val tabPositions = ArrayList<m7_2>(n)
                    for (t in 0 until n) {
                        // Per-tab width is the smaller of the tab's own value at maxH and the cell
                        // width, then reduced by twice l7_2.b.
                        val width = scope.L(minOf((measurables[t] as u3.o0_2).v(maxH), cellWidth.element)) - l7_2.b * 2
                        var contentWidth = t4.f(width)
                        val min = t4.f(24f)
                        // contentWidth never falls below the t4.f(24f) value, however narrow the
                        // tab is.
                        if (contentWidth < min) contentWidth = min
                        // Tab t starts t cells from the left: with a cell of 75 the third tab (t =
                        // 2) starts at 150 in cell units before scope.L conversion.
                        val offset = scope.L(cellWidth.element) * t
                        tabPositions.add(m7_2(offset, scope.L(cellWidth.element), contentWidth.s))
                    }
                    // end: measureBlock
                    scope.s(total, maxH, q9.r_2.s, r7_2(placeables, scope, divider, cellWidth, constraints, maxH, indicator, tabPositions, total))
                }
            }
            // Forwards all three captures plus the composer unchanged; arg2 is ignored.
            3 -> {
                g2.h_2.b(
                    captured1 as androidx.lifecycle.t_2,
                    captured2 as ea.c_2,
                    captured3 as ea.a_2,
                    arg1 as i2.s_2,
                    i2.t_2.C(1)
                )
                Unit
            }
            4 -> {
                val onAction = captured1 as ea.a_2
                val onBack = captured2 as ea.a_2
                val state = captured3 as ActionScreenState
                val composer = arg1 as i2.s_2
                // Cases 4, 6, 7, 8 and 10 to 13 share this shape: three captures in a fixed order,
                // then the composer, with i2.t_2.C(1) as the last argument; cases 9, 14 and 16
                // pass i2.t_2.C(385) instead.
                Screens.ActionScreen(onAction, onBack, state, composer, i2.t_2.C(1))
                Unit
            }
            5 -> {
                val save = captured1 as ea.a_2
                val state = captured2 as EditScreenState
                val insets = captured3 as i2.y2_2
                val composer = arg1 as i2.s_2
                val flags = arg2 as Int
                // Bit 0 of flags and whether its low two bits equal 2 decide whether to run; when
                // the composer says not to, skipToGroupEnd keeps the earlier output, so save,
                // state and insets are not used.
                if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // The top bar takes two composable lambdas, each made by q2.i.c under a fixed
                    // integer key: save goes through ActionLambda body 7 and state with insets
                    // through s1_2 body 6.
                    f2.r_2.b(
                        Screens.topBarTitle,
                        null,
                        q2.i.c(-600453667, ActionLambda(7, save), composer),
                        q2.i.c(-186722746, s1_2(6, state, insets), composer),
                        0.0f,
                        null,
                        null,
                        composer,
                        3462,
                        242
                    )
                }
                Unit
            }
            6 -> {
                val onEnabledChange = captured1 as ea.c_2
                val onSave = captured2 as ea.a_2
                val state = captured3 as EditScreenState
                val composer = arg1 as i2.s_2
                Screens.EditScreen(onEnabledChange, onSave, state, composer, i2.t_2.C(1))
                Unit
            }
            7 -> {
                val id = captured1 as String
                val onBack = captured2 as ea.a_2
                val viewModel = captured3 as DetailScreenModel
                val composer = arg1 as i2.s_2
                Screens.DetailScreen(id, onBack, viewModel, composer, i2.t_2.C(1))
                Unit
            }
            8 -> {
                val onSubmit = captured1 as ea.a_2
                val onTextChange = captured2 as ea.c_2
                val state = captured3 as FormState
                val composer = arg1 as i2.s_2
                FormScreens.FormScreen(onSubmit, onTextChange, state, composer, i2.t_2.C(1))
                Unit
            }
            9 -> {
                // Cast to a nullable Boolean, so a null capture is passed on as null rather than
                // failing.
                val checked = captured1 as Boolean?
                val onCheckedChange = captured2 as ea.c_2
                val modifier = captured3 as w2.r_2
                val composer = arg1 as i2.s_2
                FormScreens.ToggleRow(checked, onCheckedChange, modifier, composer, i2.t_2.C(385))
                Unit
            }
            10 -> {
                val onSubmit = captured1 as ea.a_2
                val onChange = captured2 as ea.e_2
                val state = captured3 as FormSectionState
                val composer = arg1 as i2.s_2
                FormScreens.FormSection(onSubmit, onChange, state, composer, i2.t_2.C(1))
                Unit
            }
            11 -> {
                val item = captured1 as Item
                val onOpen = captured2 as ea.a_2
                val onRemove = captured3 as ea.a_2
                val composer = arg1 as i2.s_2
                Rows.ItemRow(item, onOpen, onRemove, composer, i2.t_2.C(1))
                Unit
            }
            12 -> {
                val label = captured1 as String
                val value = captured2 as String
                val onClick = captured3 as ea.a_2
                val composer = arg1 as i2.s_2
                Rows.ValueRow(label, value, onClick, composer, i2.t_2.C(1))
                Unit
            }
            13 -> {
                val selected = captured1 as String
                val onClick = captured2 as ea.a_2
                val state = captured3 as SelectRowState
                val composer = arg1 as i2.s_2
                Rows.SelectRow(selected, onClick, state, composer, i2.t_2.C(1))
                Unit
            }
            14 -> {
                h0.i.g(
                    captured1 as m6.j_2,
                    captured2 as t2.c_2,
                    captured3 as q2.d_2,
                    arg1 as i2.s_2,
                    i2.t_2.C(385)
                )
                Unit
            }
            15 -> {
                // Builds a b1.x1_2 from the Float in arg1 and two captures, then hands it to
                // qa.d0_2.z with null and 3; arg2 is ignored.
                qa.d0_2.z(captured1 as qa.b0_2, null, b1.x1_2(arg1 as Float, captured2 as b1.d1_2, captured3 as m6.j_2, null), 3)
                Unit
            }
            16 -> {
                val modifier = captured1 as w2.r_2
                val manager = captured2 as f3_2
                val content = captured3 as q2.d_2
                val composer = arg1 as i2.s_2
                p1.f0_2.g(modifier, manager, content, composer, i2.t_2.C(385))
                Unit
            }
            17 -> {
                return run {
                    val tabRoutes = captured1 as Set<*>
                    val currentRoute = captured2 as String
                    val navController = captured3 as NavHostController
                    val composer = arg1 as i2.s_2
                    if (composer.shouldExecute(arg2 as Int and 1, (arg2 as Int and 3) != 2)) {
                        // The bar appears only when q9.l_2.l0 returns true for tabRoutes and
                        // currentRoute; otherwise an empty group is emitted.
                        if (q9.l_2.l0(tabRoutes as Iterable<*>, currentRoute)) {
                            // Each branch opens its own keyed group and closes it with end(false),
                            // so the two branches never share slot state.
                            composer.W(-437644851)
                            BottomBar(navController, currentRoute)
                            composer.end(false)
                        } else {
                            composer.W(-437544907)
                            composer.end(false)
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            else -> {
                // Handles caseId 18 and any value not listed above.
                val modifier = captured1 as w2.r_2
                val state = captured2 as i2.z0_2
                val content = captured3 as q2.d_2
                val composer = arg1 as i2.s_2
                val flags = arg2 as Int
                if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    val onPlaced = run {
                        // The callback is made only when the slot still holds the empty marker
                        // i2.n_2.a; it is then stored, so later recompositions reuse the same p0_2
                        // object instead of making a new one.
                        var remembered = composer.rememberedValue()
                        if (remembered === i2.n_2.a) {
                            remembered = p0_2(state, 19)
                            composer.updateRememberedValue(remembered)
                        }
                        remembered as ea.c_2
                    }
                    // The remembered callback is attached to the caller's modifier before it is
                    // materialized for the node.
                    val placedModifier = u3.x_2.m(modifier, onPlaced)
                    val measurePolicy = i1.l_2.d(w2.c_2.s, true)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val currentCompositionLocalMap = composer.l()
                    val materializedModifier = w2.a_2.c(composer, placedModifier)
                    val factory = w3.g_2.b
                    // The steps from here to end(true) must keep this order: open the node, create
                    // or reuse it, write policy, locals, key hash and modifier, run content, then
                    // close.
                    composer.startReusableNode()
                    val inserting = composer.S
                    // While inserting, the node is created with factory; otherwise k0 is called
                    // instead.
                    if (inserting) {
                        composer.k(factory)
                    } else {
                        composer.k0()
                    }
                    // Measure policy, local map, key hash and materialized modifier are written to
                    // the node before content runs, so the content is composed under a node that
                    // is already set up.
                    i2.t_2.A(w3.g_2.f_2, composer, measurePolicy)
                    i2.t_2.A(w3.g_2.e, composer, currentCompositionLocalMap)
                    i2.t_2.s(composer, compositeKeyHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materializedModifier)
                    // Runs with flags 0, so its children are emitted inside this node.
                    content.invoke(composer, 0)
                    // Closes the node opened above; it must pair with startReusableNode() or the
                    // composer's groups go out of step.
                    composer.end(true)
                }
                Unit
            }
        }
    }
}
