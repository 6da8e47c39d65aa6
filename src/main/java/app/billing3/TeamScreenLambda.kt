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
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: u0_2, second: Any?, third: z0_2, kind: Int) {
        // The three constructors differ only in the order of their parameters; each stores the
        // same three fields, so callers choose an overload by argument types.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(third: z0_2, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val fillW = w2.o_2.a
        val Composer = i2.n_2.a
        val unit = p9.z_2.a
        // The fallback bit pattern used for the changed flags when the padding argument compares
        // equal to its previous value.
        val flags = 2
        val role = second
        val roleExpanded = third
        val roles = first
        return when (kind) {
            0 -> {
                val appendLog = 4
                val addLog = roles as AcceptInviteViewModel
                val updateState = role as ea.a_2
                val orgContent = roleExpanded as z0_2
                val innerPadding = p1 as i1.u0_2
                val composer = p2 as i2.s_2
                var p3v = p3 as Int
                // When bits 1–2 are unset the caller left the padding's stability open, so it is
                // compared here; 4 means changed and 2 means same.
                if ((p3v and 6) == 0) {
                    p3v = p3v or if (!composer.f(innerPadding)) 2 else appendLog
                }
                // The 0x13 mask covers the force bit plus the padding bits; a result of 18 means
                // the padding is unchanged and recomposition is not forced, so the body is
                // skipped.
                if (composer.O(p3v and 1, (p3v and 0x13) != 18)) {
                    val paddedModifier = i1.b_2.l(e1_2.c, innerPadding)
                    val aligned = i1.b_2.o(paddedModifier, 32.0f, 0.0f, 2)
                    val centerAlignment = w2.c_2.d0
                    val expanded = i1.q_2.a(i1.h_2.e, centerAlignment, composer, 54)
                    val Trailing = composer.T
                    val customView = Trailing.hashCode()
                    val lambda = composer.l()
                    val materialized = w2.a_2.c(composer, aligned)
                    val layout = w3.g_2.b
                    // Start a layout node; on first composition (S) the node is created from the
                    // factory, otherwise the existing node is reused.
                    composer.a0()
                    if (composer.S) {
                        composer.k(layout)
                    } else {
                        composer.k0()
                    }
                    // Writes the measure policy, the local map, the compound hash, the node init
                    // and the modifier, in the order the node-apply calls are made.
                    i2.t_2.A(w3.g_2.f_2, composer, expanded)
                    i2.t_2.A(w3.g_2.e, composer, lambda)
                    i2.t_2.s(composer, customView, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, materialized)
                    // The group icon is built once and cached.
                    var groupIcon = la.a0_2.a
                    // The vector is stored in a static field, so every later composition reuses
                    // one instance instead of rebuilding the path.
                    if (groupIcon == null) {
                        // Builds a 24x24 viewport with the path drawn in a solid fill colour.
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
                        j3.e_2.a(builder, path.a, fill)
                        groupIcon = builder.b()
                        la.a0_2.a = groupIcon
                    }
                    c3_2.b(groupIcon, null, e1_2.g(fillW, 64.0f), (composer.j(f2.u0_2.a) as t0_2).a, composer, 432, 0)
                    i1.b_2.c(composer, e1_2.b(fillW, 24.0f))
                    val typography = composer.j(g8_2.a) as f8_2
                    val scrollableTabRow = typography.j
                    x7_2.b("You've been invited to join a team on Nimbrel.", null, 0L, 0L, null, null, 0L, s4.k_2(3), 0L, 0, false, 0, 0, scrollableTabRow, composer, 6, 0, 130046)
                    i1.b_2.c(composer, e1_2.b(fillW, 32.0f))
                    // The Accept button is disabled while the view model reports a request in
                    // flight.
                    val enabled = !(orgContent.value as AcceptInviteUiState).isAccepting
                    val borderStroke = e1_2.a
                    val viewModelChanged = composer.h(addLog)
                    var onAccept = composer.L()
                    // The click handler is remembered and rebuilt only when the view model
                    // instance changes, so recompositions keep the same lambda identity.
                    if (viewModelChanged || onAccept == Composer) {
                        onAccept = a0.a_2(20, addLog)
                        composer.h0(onAccept)
                    }
                    val buttonContent = ic.l_2(orgContent, 3)
                    z4_2.b(onAccept as ea.a_2, borderStroke, enabled, null, null, null, null, null, q2.i.c(1102296879, buttonContent, composer), composer, 805306416, 504)
                    i1.b_2.c(composer, e1_2.b(fillW, 8.0f))
                    z4_2.o(updateState, borderStroke, false, null, null, null, TeamScreens.outlinedButtonContent, composer, 805306416, 508)
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            1 -> {
                val tabsViewModel = roles as BillingViewModel
                val workspaceData = role as g1_2
                val currentWorkspaceId = roleExpanded as y2_2
                val innerPadding = p1 as i1.u0_2
                val composer = p2 as i2.s_2
                val rawFlags = p3 as Int
                // Same stability check as in kind 0: 4 marks the padding as changed and flags (2)
                // marks it as unchanged.
                val changed = if ((rawFlags and 6) == 0) rawFlags or (if (composer.f(innerPadding)) 4 else flags) else rawFlags
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val paddedModifier = i1.b_2.l(e1_2.c, innerPadding)
                    val arrangement = i1.h_2.c
                    val alignment = w2.c_2.c0
                    val expanded = i1.q_2.a(arrangement, alignment, composer, 0)
                    val compoundKey = composer.T
                    val compoundHash = compoundKey.hashCode()
                    val lambda = composer.l()
                    val builderAction = w2.a_2.c(composer, paddedModifier)
                    val layout = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(layout)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, expanded)
                    i2.t_2.A(w3.g_2.e, composer, lambda)
                    i2.t_2.s(composer, compoundHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, builderAction)
                    // The tab row is driven by the selected-tab state; the same index below picks
                    // the content.
                    z4_2.m(workspaceData.e(), null, 0L, 0L, null, null, q2.i.c(2124116679, h1_2(15, workspaceData), composer), composer, 1572864)
                    val selectedTab = workspaceData.e()
                    // Each branch opens its own group key so that switching tabs replaces the slot
                    // contents instead of mismatching them; indices other than 0 and 1 render
                    // nothing.
                    if (selectedTab != 0) {
                        if (selectedTab != 1) {
                            composer.W(720190451)
                            composer.p(false)
                        } else {
                            composer.W(1131608485)
                            val tabState = (currentWorkspaceId.value as BuyCreditsUiState)
                            TeamScreens.SecondaryTabContent(tabState, tabsViewModel, composer, 0)
                            composer.p(false)
                        }
                    } else {
                        composer.W(1131606115)
                        val tabState = (currentWorkspaceId.value as BuyCreditsUiState)
                        TeamScreens.PrimaryTabContent(tabState, tabsViewModel, composer, 0)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            2 -> {
                val uiState = roleExpanded as z0_2
                val value = roles as z0_2
                val customPresencePosition = role as TeamMembersViewModel
                val modifier = p1 as g2_2
                val composer = p2 as i2.s_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 says whether the modifier argument is compared by equality (f) or by
                    // identity (h).
                    val w2c = if ((changed and 8) == 0) composer.f(modifier) else composer.h(modifier)
                    changed = changed or if (w2c) 4 else 2
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    var syncState = (uiState.value as TeamUiState).inviteRole
                    // Capitalises the first letter for display; an empty role stays empty and
                    // cannot be indexed.
                    if (syncState.isNotEmpty()) {
                        val uppercase = syncState[0].uppercase()
                        val customView = syncState.substring(1)
                        syncState = uppercase + customView
                    }
                    val actionTitle = modifier.b(fillW).c(e1_2.a)
                    var onValueChange = composer.L()
                    // The value-change handler has no keys, so it is created once and kept for the
                    // whole life of this composition.
                    if (onValueChange == Composer) {
                        onValueChange = io.ktor.websocket.d_2(8)
                        composer.h0(onValueChange)
                    }
                    val trailingIcon = w1_2(value, 2)
                    // The field is read-only and single-line; role changes only come through the
                    // dropdown menu.
                    r4_2.a(syncState, (onValueChange as ea.c_2), actionTitle, false, true, null, TeamScreens.roleFieldLabel, null, q2.i.c(1633261224, trailingIcon, composer), null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008)
                    val isRefreshing = value.value as Boolean
                    var onDismiss = composer.L()
                    if (onDismiss == Composer) {
                        onDismiss = v1_2(value, 4)
                        composer.h0(onDismiss)
                    }
                    val menuItems = s1_2(11, customPresencePosition, value)
                    // Passes this lambda's changed bits for the modifier on to the menu call,
                    // shifted into that call's parameter slot.
                    modifier.a(isRefreshing, (onDismiss as ea.a_2), null, null, false, null, 0L, 0.0f, 0.0f, q2.i.c(1377783599, menuItems, composer), composer, 48, 6 or ((changed shl 3) and 0x70))
                } else {
                    composer.R()
                }
                unit
            }
            3 -> {
                val invitedEmail = (roles as String)
                val copyPrimaryAction = (roleExpanded as String)
                val onCopy = role as ea.a_2
                val current = p2 as i2.s_2
                val strictModeEnabled = p3 as Int
                // This kind has no padding parameter, so its skip mask is 0x11, with 16 meaning
                // unchanged.
                if (current.O(strictModeEnabled and 1, (strictModeEnabled and 0x11) != 16)) {
                    val cardPadding = i1.b_2.m(fillW, 12.0f)
                    val partitionKey = w2.c_2.c0
                    val analyticsEvents = i1.h_2.c
                    val surface = i1.q_2.a(analyticsEvents, partitionKey, current, 0)
                    val precompileInviteUrl = current.T
                    val isLoading = precompileInviteUrl.hashCode()
                    val analyticsEvent = current.l()
                    val workspaceId = w2.a_2.c(current, cardPadding)
                    val style = w3.g_2.b
                    // Opens the outer column node; the row started below is nested inside it, and
                    // each of the two later p(true) calls closes one node.
                    current.a0()
                    if (current.S) {
                        current.k(style)
                    } else {
                        current.k0()
                    }
                    val publicSyncViewModelOwner = w3.g_2.f_2
                    i2.t_2.A(publicSyncViewModelOwner, current, surface)
                    val attachment = w3.g_2.e
                    i2.t_2.A(attachment, current, analyticsEvent)
                    val isOffline = w3.g_2.g
                    i2.t_2.s(current, isLoading, isOffline)
                    val NoOpLocalWorkspaceRepository = w3.g_2.h
                    i2.t_2.w(current, NoOpLocalWorkspaceRepository)
                    val task = w3.g_2.d
                    i2.t_2.A(task, current, workspaceId)
                    val spacing = e1_2.a
                    val scopeMock = i1.h_2.g
                    val setUpWorkManager5 = w2.c_2.Z
                    val rowSurface = a1_2.a(scopeMock, setUpWorkManager5, current, 54)
                    val precompileActiveSync = current.T
                    val connectedTeamId = precompileActiveSync.hashCode()
                    val LocaleUtils = current.l()
                    val teamApiClient = w2.a_2.c(current, spacing)
                    current.a0()
                    if (current.S) {
                        current.k(style)
                    } else {
                        current.k0()
                    }
                    i2.t_2.A(publicSyncViewModelOwner, current, rowSurface)
                    i2.t_2.A(attachment, current, LocaleUtils)
                    // Sets the compound hash for the nested row, the same step t_2.s performs for
                    // the outer column.
                    a1.a_2.t(connectedTeamId, current, isOffline, current, NoOpLocalWorkspaceRepository)
                    i2.t_2.A(task, current, teamApiClient)
                    val holeX = g8_2.a
                    val flowExportLogs = (current.j(holeX) as f8_2).o
                    val upsertTeamMemberCaptor = f2.u0_2.a
                    val labelColor = (current.j(upsertTeamMemberCaptor) as t0_2).s
                    x7_2.b(copyPrimaryAction, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, flowExportLogs, current, 0, 0, 131066)
                    z4_2.g(onCopy, null, false, null, null, app.stream.ui.EntryListComposables.copyButtonIcon, current, 1572864, 62)
                    // Closes the row holding the label and the copy button before the email line
                    // is added to the column.
                    current.p(true)
                    val horizontalScroll = m0_2.a((current.j(holeX) as f8_2).l, 0L, h0.i.y(11), null, l4.q_2.c, 0L, 0L, null, 16777181)
                    val layoutDirection = (current.j(upsertTeamMemberCaptor) as t0_2).a
                    x7_2.b(invitedEmail, null, layoutDirection, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, horizontalScroll, current, 0, 0, 131066)
                    current.p(true)
                } else {
                    current.R()
                }
                unit
            }
            4 -> {
                val clipboardManager = roles as c1_2
                val baseUrl = roleExpanded as z0_2
                val toggleState = role as z0_2
                val y4 = p2 as i2.s_2
                val changed = p3 as Int
                if (y4.O(changed and 1, (changed and 0x11) != 16)) {
                    // The copy-all button is shown only when entries exist; each branch opens its
                    // own group key so the slot table stays aligned.
                    val menuContent = (baseUrl.value as app.stream.ui.EntryListUiState).entries.isNotEmpty()
                    if (menuContent) {
                        y4.W(1191973481)
                        val feedbackForm2 = y4.f(baseUrl)
                        val phase = y4.h(clipboardManager)
                        val pathological = feedbackForm2 or phase
                        var override = y4.L()
                        // The copy handler is rebuilt when either the state holder or the
                        // clipboard manager changes.
                        if (pathological || override == Composer) {
                            override = jc.h_2(clipboardManager, baseUrl, 2)
                            y4.h0(override)
                        }
                        val tabCustomization = app.stream.ui.EntryListComposables.copyAllButtonIcon
                        z4_2.g(override as ea.a_2, null, false, null, null, tabCustomization, y4, 1572864, 62)
                        y4.p(false)
                    } else {
                        y4.W(1192335778)
                        y4.p(false)
                    }
                    var syncState = y4.L()
                    // The toggle handler only captures a stable state holder, so it is created
                    // once.
                    if (syncState == Composer) {
                        syncState = v1_2(toggleState, 8)
                        y4.h0(syncState)
                    }
                    val navController = q2.i.c(1316886850, w1_2(toggleState, 5), y4)
                    z4_2.g(syncState as ea.a_2, null, false, null, null, navController, y4, 1572870, 62)
                } else {
                    y4.R()
                }
                unit
            }
            else -> {
                val depth = roles as k1.p_2
                val effectiveDepth = roleExpanded as z0_2
                val timestampReset = role as z0_2
                val padding = p1 as i1.u0_2
                val syncHelper = p2 as i2.s_2
                val nonDepthFlags = p3 as Int
                val changed = if ((nonDepthFlags and 6) == 0) nonDepthFlags or (if (syncHelper.f(padding)) 4 else 2) else nonDepthFlags
                if (syncHelper.O(changed and 1, (changed and 0x13) != 18)) {
                    val isLoading = (timestampReset.value as Boolean)
                    // The details view appears when the toggle is true; otherwise the entry list
                    // is shown with 8-unit spacing and a 12-unit horizontal inset.
                    if (isLoading) {
                        syncHelper.W(149923745)
                        val connectedTeamId = (effectiveDepth.value as app.stream.ui.EntryListUiState).entries
                        val connectedTeamName = (effectiveDepth.value as app.stream.ui.EntryListUiState).details
                        val teamOptions = (effectiveDepth.value as app.stream.ui.EntryListUiState).metadata
                        val fillRole = e1_2.c
                        val fillable = i1.b_2.l(fillRole, padding)
                        app.stream.ui.EntryListComposables.EntryDetails(connectedTeamId, connectedTeamName, teamOptions, fillable, syncHelper, 0)
                        syncHelper.p(false)
                    } else {
                        syncHelper.W(150226646)
                        val spacing = e1_2.c
                        val context = i1.b_2.l(spacing, padding)
                        val paddingHeight = i1.b_2.o(context, 12.0f, 0.0f, 2)
                        val setLastMessage = i1.h_2.g(8.0f)
                        val messageTimestamp = syncHelper.f(effectiveDepth)
                        var currentMessageTimestamp = syncHelper.L()
                        // The item handler is recreated when the state holder reference changes.
                        if (messageTimestamp || currentMessageTimestamp == Composer) {
                            val view = a2.p0_2(effectiveDepth, 16)
                            syncHelper.h0(view)
                            currentMessageTimestamp = view
                        }
                        la.a0_2.b(24576, 492, null, currentMessageTimestamp as ea.c_2, null, setLastMessage, null, syncHelper, depth, null, paddingHeight, false)
                        syncHelper.p(false)
                    }
                } else {
                    syncHelper.R()
                }
                unit
            }
        }
    }
}
