/*
 * Holds up to three captured values and a kind number, and when invoked with a content argument, a
 * composer and change bits, runs one of six composable bodies over them. Branches that take an
 * argument first fold its change state into the bits. Every branch passes bit 0 and a mask test to
 * composer.O, runs its body only when that returns true, and otherwise calls composer.R. Bodies
 * cast first, second and third to the types their kind expects, cache callbacks in composer slots
 * compared against the empty sentinel, and return the shared unit value.
 */
package app.billing3

import app.ui.h1_2
import app.ui.s1_2

import app.stream.ui.details
import app.stream.ui.entries
import app.stream.ui.metadata

import androidx.lifecycle.u0_2

import d3.p0_2

import f0.y1_2

import app.ui.content.c3_2
import app.ui.content.f8_2
import app.ui.content.g2_2
import app.ui.content.g8_2
import app.ui.content.r4_2
import app.ui.content.t0_2
import app.ui.content.v1_2
import app.ui.content.w1_2
import app.ui.content.x7_2
import app.ui.content.z4_2

import h4.m0_2

import i1.a1_2
import i1.e1_2

import i2.g1_2
import i2.y2_2
import i2.z0_2

import x3.c1_2

// Composable content lambdas of the team screens; kind selects which one runs.
class TeamScreenLambda : ea.f {
    /**
     * Selects the branch of invoke: the values 0 to 4 each select their own body, and any other
     * value falls through to the padded log or list body.
     */
    val kind: Int
    /**
     * These fields have no fixed type, and each kind casts them differently: kind 0 expects an
     * AcceptInviteViewModel here and kind 4 expects a c1_2. A mismatch throws ClassCastException
     * only when invoke runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: u0_2, second: Any?, third: z0_2, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Takes third as the leading parameter, so a call whose first argument is a z0_2 can bind here
     * while first and second stay untyped.
     */
    constructor(third: z0_2, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * The order is swapped here: the second argument is stored in third and the third argument in
     * second, so a call passing (a, b, c, k) gives third = b and second = c.
     */
    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * p1 is the branch's content argument (padding or scope; kinds 3 and 4 never read it), p2 is
     * the composer and p3 holds the change bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = w2.o_2.a
        // Compared with composer.L() results; a slot equal to it holds no callback yet, so one is
        // built and stored with composer.h0.
        val empty = i2.n_2.a
        // Every branch returns this value as the lambda's result.
        val unit = p9.z_2.a
        return when (kind) {
            0 -> {
                val viewModel = first as AcceptInviteViewModel
                val onDecline = second as ea.a_2
                val uiState = third as z0_2
                val innerPadding = p1 as i1.u0_2
                val composer = p2 as i2.s_2
                var changed = p3 as Int
                // Mask 6 covers the argument's two state bits. When both bits are zero, composer.f
                // settles the state, so changed 0 becomes 4 when f returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.f(innerPadding)) 2 else 4
                }
                // The second argument is false only when bits 0, 1 and 4 read exactly 0x12, which
                // means the padding is marked unchanged and bit 4 is set. For example, changed
                // 0x12 gives false and 0x14 gives true.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // The innerPadding is applied first, and the 32 value is applied to that
                    // result before it reaches w2.a_2.c.
                    val paddedModifier = i1.b_2.l(e1_2.c, innerPadding)
                    val aligned = i1.b_2.o(paddedModifier, 32.0f, 0.0f, 2)
                    val centerAlignment = w2.c_2.d0
                    val columnPolicy = i1.q_2.a(i1.h_2.e, centerAlignment, composer, 54)
                    // This node setup sequence is shared with kinds 1 and 3. Hash, locals and the
                    // materialized modifier are read before composer.a0(). Then composer.k runs
                    // with the factory when composer.S is true, and composer.k0 runs otherwise.
                    // The i2.t_2 calls pass on the policy, locals, hash and modifier, and the
                    // later composer.p(true) in the branch closes what a0 opened.
                    val compoundKey = composer.T
                    val compoundHash = compoundKey.hashCode()
                    val locals = composer.l()
                    val materialized = w2.a_2.c(composer, aligned)
                    val layout = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(layout)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, columnPolicy)
                    i2.t_2.A(w3.g_2.e, composer, locals)
                    i2.t_2.s(composer, compoundHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)
                    // The group icon is built once and cached.
                    var groupIcon = la.a0_2.a
                    // la.a0_2.a is a static slot shared by every composition, and null means no
                    // vector exists yet. The result of builder.b() is written back into it, so
                    // later passes skip building the path.
                    if (groupIcon == null) {
                        // The name and all four sizes describe a 24 by 24 vector, and the path
                        // coordinates that follow are in that space.
                        val builder = j3.e_2("Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = p0_2(d3.s_2.b)
                        val path = y1_2()
                        path.k(16.0f, 11.0f)
                        path.d(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                        path.l(17.66f, 5.0f, 16.0f, 5.0f)
                        path.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.m(1.34f, 3.0f, 3.0f, 3.0f)
                        path.a()
                        path.k(8.0f, 11.0f)
                        path.d(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                        path.l(9.66f, 5.0f, 8.0f, 5.0f)
                        path.c(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
                        path.m(1.34f, 3.0f, 3.0f, 3.0f)
                        path.a()
                        path.k(8.0f, 13.0f)
                        path.d(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
                        path.i(1.0f, 19.0f)
                        path.h(14.0f)
                        path.p(-2.5f)
                        path.d(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                        path.a()
                        path.k(16.0f, 13.0f)
                        path.d(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
                        path.d(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
                        path.i(17.0f, 19.0f)
                        path.h(6.0f)
                        path.p(-2.5f)
                        path.d(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                        path.a()
                        // Adds every subpath collected above to the builder as one path, using the
                        // single fill.
                        j3.e_2.a(builder, path.a, fill)
                        groupIcon = builder.b()
                        la.a0_2.a = groupIcon
                    }
                    // The icon gets a modifier built by e1_2.g with 64 and takes field a of the
                    // t0_2 read through composer.j.
                    c3_2.b(groupIcon, null, e1_2.g(modifier, 64.0f), (composer.j(f2.u0_2.a) as t0_2).a, composer, 432, 0)
                    i1.b_2.c(composer, e1_2.b(modifier, 24.0f))
                    val typography = composer.j(g8_2.a) as f8_2
                    val textStyle = typography.j
                    x7_2.b("You've been invited to join a team on Nimbrel.", null, 0L, 0L, null, null, 0L, s4.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 130046)
                    i1.b_2.c(composer, e1_2.b(modifier, 32.0f))
                    // This is isAccepting negated, so the accept button receiving it is disabled
                    // while an accept is in progress.
                    val enabled = !(uiState.value as AcceptInviteUiState).isAccepting
                    val fillMaxWidth = e1_2.a
                    // The accept callback is rebuilt only when composer.h reports a different
                    // viewModel or the slot is still empty. Otherwise the stored a0.a_2 instance
                    // is reused, so z4_2.b does not get a new lambda on each pass.
                    val viewModelChanged = composer.h(viewModel)
                    var onAccept = composer.L()
                    if (viewModelChanged || onAccept == empty) {
                        onAccept = a0.a_2(20, viewModel)
                        composer.h0(onAccept)
                    }
                    // The button content is built from uiState, wrapped by q2.i.c under a fixed
                    // key, and passed as the content argument of z4_2.b.
                    val buttonContent = ic.l_2(uiState, 3)
                    z4_2.b(onAccept as ea.a_2, fillMaxWidth, enabled, null, null, null, null, null, q2.i.c(1102296879, buttonContent, composer), composer, 805306416, 504)
                    i1.b_2.c(composer, e1_2.b(modifier, 8.0f))
                    // Decline takes its callback straight from second with no caching, and uses
                    // the shared outlinedButtonContent from TeamScreens.
                    z4_2.o(onDecline, fillMaxWidth, false, null, null, null, TeamScreens.outlinedButtonContent, composer, 805306416, 508)
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            1 -> {
                val viewModel = first as BillingViewModel
                // Holds the selected tab index. It is read twice in the same pass: once for the
                // tab row and once to choose the body.
                val selectedTabState = second as g1_2
                val uiState = third as y2_2
                val innerPadding = p1 as i1.u0_2
                val composer = p2 as i2.s_2
                val rawFlags = p3 as Int
                // Same stability check as in kind 0: 4 marks the padding as changed and 2
                // marks it as unchanged.
                val changed = if ((rawFlags and 6) == 0) rawFlags or (if (composer.f(innerPadding)) 4 else 2) else rawFlags
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val paddedModifier = i1.b_2.l(e1_2.c, innerPadding)
                    val arrangement = i1.h_2.c
                    val alignment = w2.c_2.c0
                    val columnPolicy = i1.q_2.a(arrangement, alignment, composer, 0)
                    val compoundKey = composer.T
                    val compoundHash = compoundKey.hashCode()
                    val locals = composer.l()
                    val materialized = w2.a_2.c(composer, paddedModifier)
                    val layout = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(layout)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, columnPolicy)
                    i2.t_2.A(w3.g_2.e, composer, locals)
                    i2.t_2.s(composer, compoundHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)
                    // The tab row receives the current index and a content lambda that captures
                    // selectedTabState.
                    z4_2.m(selectedTabState.e(), null, 0L, 0L, null, null, q2.i.c(2124116679, h1_2(15, selectedTabState), composer), composer, 1572864)
                    val selectedTab = selectedTabState.e()
                    // Index 0 shows PrimaryTabContent, index 1 shows SecondaryTabContent, and any
                    // other value gives an empty group. Each case opens its own W key and closes
                    // with p(false), so index 2 records only W(720190451).
                    if (selectedTab != 0) {
                        if (selectedTab != 1) {
                            composer.W(720190451)
                            composer.p(false)
                        } else {
                            composer.W(1131608485)
                            // Both tab bodies cast uiState's value to BuyCreditsUiState and pass
                            // viewModel along.
                            val tabState = (uiState.value as BuyCreditsUiState)
                            TeamScreens.SecondaryTabContent(tabState, viewModel, composer, 0)
                            composer.p(false)
                        }
                    } else {
                        composer.W(1131606115)
                        val tabState = (uiState.value as BuyCreditsUiState)
                        TeamScreens.PrimaryTabContent(tabState, viewModel, composer, 0)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            2 -> {
                // third supplies the team state, first the expanded flag of the role menu, and
                // second the TeamMembersViewModel.
                val uiState = third as z0_2
                val expanded = first as z0_2
                val viewModel = second as TeamMembersViewModel
                val scope = p1 as g2_2
                val composer = p2 as i2.s_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 says whether the scope argument is compared by equality (f) or by
                    // identity (h).
                    val scopeChanged = if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)
                    // The scope's comparison result becomes 4 when it reports a change and 2
                    // otherwise, the same encoding kinds 0 and 1 use for padding.
                    changed = changed or if (scopeChanged) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // Only the first character is raised, so inviteRole "admin" shows as "Admin"
                    // while "ADMIN" stays as it is. An empty role skips the block, so roleLabel[0]
                    // is never read on it.
                    var roleLabel = (uiState.value as TeamUiState).inviteRole
                    if (roleLabel.isNotEmpty()) {
                        val initial = roleLabel[0].uppercase()
                        val rest = roleLabel.substring(1)
                        roleLabel = initial + rest
                    }
                    // The field modifier chains scope.b on the base modifier and then adds e1_2.a.
                    val fieldModifier = scope.b(modifier).c(e1_2.a)
                    var onValueChange = composer.L()
                    // This callback is cached with no keys: it is built on the first pass and
                    // reused afterwards, because it captures nothing from this call.
                    if (onValueChange == empty) {
                        onValueChange = io.ktor.websocket.d_2(8)
                        composer.h0(onValueChange)
                    }
                    // The trailing icon content captures expanded.
                    val trailingIcon = w1_2(expanded, 2)
                    r4_2.a(roleLabel, (onValueChange as ea.c_2), fieldModifier, false, true, null, TeamScreens.roleFieldLabel, null, q2.i.c(1633261224, trailingIcon, composer), null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008)
                    // Read on each pass so the menu call below gets the current value; onDismiss
                    // and menuItems also capture expanded.
                    val isExpanded = expanded.value as Boolean
                    var onDismiss = composer.L()
                    if (onDismiss == empty) {
                        // Like onValueChange, this is built once when the slot is empty and is
                        // keyed on nothing.
                        onDismiss = v1_2(expanded, 4)
                        composer.h0(onDismiss)
                    }
                    // The menu items capture viewModel and expanded and are rebuilt on every pass,
                    // unlike the two cached callbacks.
                    val menuItems = s1_2(11, viewModel, expanded)
                    // Passes this lambda's changed bits for the scope on to the menu call,
                    // shifted into that call's parameter slot.
                    scope.a(isExpanded, (onDismiss as ea.a_2), null, null, false, null, 0L, 0.0f, 0.0f, q2.i.c(1377783599, menuItems, composer), composer, 48, 6 or ((changed shl 3) and 0x70))
                } else {
                    composer.R()
                }
                unit
            }
            3 -> {
                // first is the email shown, third the label above it, and second the copy
                // callback.
                val invitedEmail = (first as String)
                val label = (third as String)
                val onCopy = second as ea.a_2
                val composer = p2 as i2.s_2
                val changed = p3 as Int
                // With no argument bits, only bits 0 and 4 matter: changed 0x10 makes the second
                // argument false, while 0x00 and 0x11 make it true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val cardPadding = i1.b_2.m(modifier, 12.0f)
                    val startAlignment = w2.c_2.c0
                    val arrangement = i1.h_2.c
                    val columnPolicy = i1.q_2.a(arrangement, startAlignment, composer, 0)
                    val compoundKey = composer.T
                    val compoundHash = compoundKey.hashCode()
                    val locals = composer.l()
                    val columnModifier = w2.a_2.c(composer, cardPadding)
                    val nodeFactory = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = w3.g_2.f_2
                    i2.t_2.A(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = w3.g_2.e
                    i2.t_2.A(setLocals, composer, locals)
                    val setHash = w3.g_2.g
                    i2.t_2.s(composer, compoundHash, setHash)
                    val applyHash = w3.g_2.h
                    i2.t_2.w(composer, applyHash)
                    val setModifier = w3.g_2.d
                    i2.t_2.A(setModifier, composer, columnModifier)
                    // Starts a row nested inside the column. The row uses rowPolicy but reuses the
                    // column's node factory and setter values.
                    val fillMaxWidth = e1_2.a
                    val rowArrangement = i1.h_2.g
                    val rowAlignment = w2.c_2.Z
                    val rowPolicy = a1_2.a(rowArrangement, rowAlignment, composer, 54)
                    val rowKey = composer.T
                    val rowHash = rowKey.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = w2.a_2.c(composer, fillMaxWidth)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(setMeasurePolicy, composer, rowPolicy)
                    i2.t_2.A(setLocals, composer, rowLocals)
                    // Receives the row hash along with the same hash and apply setters that the
                    // column passes to i2.t_2.s and i2.t_2.w.
                    a1.a_2.t(rowHash, composer, setHash, composer, applyHash)
                    i2.t_2.A(setModifier, composer, rowModifier)
                    val typography = g8_2.a
                    val labelStyle = (composer.j(typography) as f8_2).o
                    val colors = f2.u0_2.a
                    val labelColor = (composer.j(colors) as t0_2).s
                    // The label takes colour field s and typography field o, and the copy button
                    // follows it in the same row.
                    x7_2.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066)
                    z4_2.g(onCopy, null, false, null, null, app.stream.ui.EntryListComposables.copyButtonIcon, composer, 1572864, 62)
                    // Closes the row, so the email text below is placed in the column under it.
                    composer.p(true)
                    // The email style is derived through m0_2.a from typography field l, with
                    // h0.i.y(11) and l4.q_2.c among its arguments.
                    val emailStyle = m0_2.a((composer.j(typography) as f8_2).l, 0L, h0.i.y(11), null, l4.q_2.c, 0L, 0L, null, 16777181)
                    val emailColor = (composer.j(colors) as t0_2).a
                    x7_2.b(invitedEmail, null, emailColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emailStyle, composer, 0, 0, 131066)
                    // Closes the outer column that was opened before the row.
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            4 -> {
                // first is the clipboard and third the entry list state; second is the flag from
                // which the toggle callback and icon are built.
                val clipboardManager = first as c1_2
                val uiState = third as z0_2
                val logShown = second as z0_2
                val composer = p2 as i2.s_2
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val hasEntries = (uiState.value as app.stream.ui.EntryListUiState).entries.isNotEmpty()
                    // The copy-all button is emitted only when entries is non-empty. Otherwise
                    // only an empty W/p pair with a different key is recorded.
                    if (hasEntries) {
                        composer.W(1191973481)
                        val stateChanged = composer.f(uiState)
                        val clipboardChanged = composer.h(clipboardManager)
                        // Kotlin's Boolean or does not short-circuit, so both composer.f and
                        // composer.h run on every pass. The callback is rebuilt if either the
                        // state or the clipboard changed.
                        val keysChanged = stateChanged or clipboardChanged
                        var onCopyAll = composer.L()
                        if (keysChanged || onCopyAll == empty) {
                            onCopyAll = jc.h_2(clipboardManager, uiState, 2)
                            composer.h0(onCopyAll)
                        }
                        val copyAllIcon = app.stream.ui.EntryListComposables.copyAllButtonIcon
                        z4_2.g(onCopyAll as ea.a_2, null, false, null, null, copyAllIcon, composer, 1572864, 62)
                        composer.p(false)
                    } else {
                        composer.W(1192335778)
                        composer.p(false)
                    }
                    var onToggle = composer.L()
                    // Built on the first pass and reused afterwards, because it is keyed on
                    // nothing.
                    if (onToggle == empty) {
                        onToggle = v1_2(logShown, 8)
                        composer.h0(onToggle)
                    }
                    val toggleIcon = q2.i.c(1316886850, w1_2(logShown, 5), composer)
                    z4_2.g(onToggle as ea.a_2, null, false, null, null, toggleIcon, composer, 1572870, 62)
                } else {
                    composer.R()
                }
                unit
            }
            else -> {
                // first is the list state, third the entry list state, and second the flag that
                // chooses between the detail view and the list.
                val listState = first as k1.p_2
                val uiState = third as z0_2
                val logShown = second as z0_2
                val padding = p1 as i1.u0_2
                val composer = p2 as i2.s_2
                val rawFlags = p3 as Int
                val changed = if ((rawFlags and 6) == 0) rawFlags or (if (composer.f(padding)) 4 else 2) else rawFlags
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val showLog = (logShown.value as Boolean)
                    // When the flag is true, EntryDetails fills the padded area with entries,
                    // details and metadata. Otherwise the padded list is drawn, and each case has
                    // its own group key.
                    if (showLog) {
                        composer.W(149923745)
                        val entries = (uiState.value as app.stream.ui.EntryListUiState).entries
                        val details = (uiState.value as app.stream.ui.EntryListUiState).details
                        val metadata = (uiState.value as app.stream.ui.EntryListUiState).metadata
                        val fillMaxSize = e1_2.c
                        val paddedModifier = i1.b_2.l(fillMaxSize, padding)
                        app.stream.ui.EntryListComposables.EntryDetails(entries, details, metadata, paddedModifier, composer, 0)
                        composer.p(false)
                    } else {
                        composer.W(150226646)
                        val fillMaxSize = e1_2.c
                        val paddedModifier = i1.b_2.l(fillMaxSize, padding)
                        val listModifier = i1.b_2.o(paddedModifier, 12.0f, 0.0f, 2)
                        val itemSpacing = i1.h_2.g(8.0f)
                        // The item content captures uiState and is rebuilt when composer.f reports
                        // a change or the slot is empty.
                        val stateChanged = composer.f(uiState)
                        var itemContent = composer.L()
                        if (stateChanged || itemContent == empty) {
                            val content = a2.p0_2(uiState, 16)
                            composer.h0(content)
                            itemContent = content
                        }
                        // Receives the 8-spaced arrangement, the cached item content, listState
                        // and the list modifier.
                        la.a0_2.b(24576, 492, null, itemContent as ea.c_2, null, itemSpacing, null, composer, listState, null, listModifier, false)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                unit
            }
        }
    }
}
