/*
 * Emits UI content through the composer passed as the second argument, chosen by variant: 0 builds
 * a column of four sections, each a spacer, a heading, one large card and a row of two compact
 * cards, and any other value builds a column holding an icon and two texts. Every node follows one
 * sequence: read a layout policy, key hash and locals, open with a0, run k or k0 by S, set policy,
 * locals, key hash and modifier, emit children, close with p(true). Click handlers are kept in
 * composer slots and reused. Both branches return p9.z_2.a.
 */
package app.notes.ui

import app.ui.content.c3_2
import app.ui.content.f8_2
import app.ui.content.g8_2
import app.ui.content.x7_2
import i1.a1_2
import i1.c1_2
import i1.e1_2

/**
 * Composable content lambdas: variant 0 is the card style showcase,
 * any other variant is the empty notes state.
 */
class ShowcaseContent(@JvmField val theme: f2.t0_2, @JvmField val variant: Int) : ea.f {

    /**
     * o1 is cast to i1.u0_2 only in variant 0 and is ignored otherwise; o2 must be an i2.s_2 and
     * o3 an Int bit mask, or the casts throw ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val padding = o1 as i1.u0_2
                val composer = o2 as i2.s_2
                var changed = o3 as Int
                // When the bits under mask 6 are both clear, the mask is filled from
                // composer.f(padding): 4 if it returns true, 2 if false. Example: changed 0 with f
                // true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(padding)) 4 else 2
                }
                // The second argument is false only when the bits under 0x13 equal exactly 18,
                // meaning bits 16 and 2 are set and bit 1 is clear. So 18 gives false, while the 4
                // produced above gives (4 and 0x13) = 0 and therefore true. When O returns false
                // nothing is emitted and R runs instead.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    // The modifier starts from e1_2.c combined with padding, then i1.b_2.o adds
                    // 16f with 0f and 2, and m adds the value of d1.o_2.l(composer) with true.
                    val scrollModifier = d1.o_2.m(
                        i1.b_2.o(i1.b_2.l(e1_2.c, padding), 16f, 0.0f, 2),
                        d1.o_2.l(composer),
                        true
                    )
                    // Child spacing inside the outer column is 24f, separate from the 8f spacers
                    // and the 12f row gaps below.
                    val columnPolicy = i1.q_2.a(i1.h_2.g(24f), w2.c_2.c0, composer, 6)
                    // In every block of this file the key hash and locals are read before a0 opens
                    // the node, and are then written onto it through setKeyHash and setLocals.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val columnModifier = w2.a_2.c(composer, scrollModifier)
                    val nodeFactory = w3.g_2.b
                    composer.a0()
                    // composer.S chooses between k with nodeFactory and k0. Each of the six nodes
                    // opened in this branch is closed by a matching p(true), so dropping a close
                    // would leave later content nested inside that node.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    // The same four setters are reused by every row below, so a change to this
                    // sequence has to be copied into each row block.
                    val setPolicy = w3.g_2.f_2
                    i2.t_2.A(setPolicy, composer, columnPolicy)
                    val setLocals = w3.g_2.e
                    i2.t_2.A(setLocals, composer, locals)
                    val setKeyHash = w3.g_2.g
                    i2.t_2.s(composer, keyHash, setKeyHash)
                    val applyKeyHash = w3.g_2.h
                    i2.t_2.w(composer, applyKeyHash)
                    val setModifier = w3.g_2.d
                    i2.t_2.A(setModifier, composer, columnModifier)

                    // Header
                    val sectionGap = 8f
                    val emptyModifier = w2.o_2.a
                    // Each section starts with an 8f spacer built from emptyModifier, and the
                    // column ends with a 32f one.
                    i1.b_2.c(composer, e1_2.b(emptyModifier, sectionGap))
                    val typography = g8_2.a
                    val headerStyle = (composer.j(typography) as f8_2).n
                    // All four headings pass theme.s as the third argument and use typography
                    // field n; only their text differs.
                    x7_2.b(
                        "GROK STYLE \u2014 ROUNDED + GLOW BORDER", null, theme.s, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, headerStyle, composer, 6, 0, 131066
                    )
                    val largeSize = CardSize.Large
                    val rounded = BorderStyle.Rounded
                    // All twelve cards follow this click-handler pattern. L reads the current
                    // slot, and only when it is the emptySlot sentinel is a new handler built with
                    // io.ktor.http.b_2(6) and stored by h0, so later invocations reuse the same
                    // object.
                    var roundedDetailsClick = composer.L()
                    val emptySlot = i2.n_2.a
                    if (roundedDetailsClick === emptySlot) {
                        roundedDetailsClick = io.ktor.http.b_2(6)
                        composer.h0(roundedDetailsClick)
                    }
                    // Across all twelve card calls the last argument tracks which arguments are
                    // null. It includes 16 exactly when the shadow is null and 64 exactly when the
                    // seventh argument is null. So this large card, with both null, passes 80, and
                    // a compact card with c1_2.a() and a null shadow passes 16.
                    StyledCards.styledCard(
                        "Project X Details",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                        largeSize, rounded, null, roundedDetailsClick as ea.a_2, null, composer, 200118, 80
                    )

                    // Cards
                    val fillWidth = e1_2.a
                    val rowGap = 12f
                    val roundedRowArrangement = i1.h_2.g(rowGap)
                    val rowAlignment = w2.c_2.Y
                    // Each card row uses a 12f gap, rowAlignment, and fillWidth as its base
                    // modifier.
                    val roundedRowPolicy = a1_2.a(roundedRowArrangement, rowAlignment, composer, 6)
                    val roundedRowKeyHash = java.lang.Long.hashCode(composer.T)
                    val roundedRowLocals = composer.l()
                    val roundedRowModifier = w2.a_2.c(composer, fillWidth)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(setPolicy, composer, roundedRowPolicy)
                    i2.t_2.A(setLocals, composer, roundedRowLocals)
                    // Rows set the key hash through a1.a_2.t, which receives both setKeyHash and
                    // applyKeyHash, whereas the outer column used separate s and w calls.
                    a1.a_2.t(roundedRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    i2.t_2.A(setModifier, composer, roundedRowModifier)
                    val compactSize = CardSize.Compact
                    var roundedPlantClick = composer.L()
                    if (roundedPlantClick === emptySlot) {
                        roundedPlantClick = io.ktor.http.b_2(6)
                        composer.h0(roundedPlantClick)
                    }
                    // Unlike the large cards, compact cards receive c1_2.a() as the seventh
                    // argument, which is why their last argument drops the 64.
                    StyledCards.styledCard(
                        "Plant Note", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, rounded, null,
                        roundedPlantClick as ea.a_2, c1_2.a(), composer, 200118, 16
                    )
                    var roundedJournalClick = composer.L()
                    if (roundedJournalClick === emptySlot) {
                        roundedJournalClick = io.ktor.http.b_2(6)
                        composer.h0(roundedJournalClick)
                    }
                    StyledCards.styledCard(
                        "Personal Journal", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, rounded,
                        null, roundedJournalClick as ea.a_2, c1_2.a(), composer, 200118, 16
                    )
                    // Closes the rounded row, so the next spacer and heading belong to the outer
                    // column again.
                    composer.p(true)

                    i1.b_2.c(composer, e1_2.b(emptyModifier, sectionGap))
                    val cyberHeaderStyle = (composer.j(typography) as f8_2).n
                    x7_2.b(
                        "CYBER STYLE \u2014 CHAMFERED + GLOW BORDER", null, theme.s, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, cyberHeaderStyle, composer, 6, 0, 131066
                    )
                    // The second section repeats the first with BorderStyle.Cyber in place of
                    // Rounded.
                    val cyber = BorderStyle.Cyber
                    var cyberDetailsClick = composer.L()
                    if (cyberDetailsClick === emptySlot) {
                        cyberDetailsClick = io.ktor.http.b_2(6)
                        composer.h0(cyberDetailsClick)
                    }
                    StyledCards.styledCard(
                        "Project X Details",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                        largeSize, cyber, null, cyberDetailsClick as ea.a_2, null, composer, 200118, 80
                    )
                    val cyberRowPolicy = a1_2.a(i1.h_2.g(rowGap), rowAlignment, composer, 6)
                    val cyberRowKeyHash = java.lang.Long.hashCode(composer.T)
                    val cyberRowLocals = composer.l()
                    val cyberRowModifier = w2.a_2.c(composer, fillWidth)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(setPolicy, composer, cyberRowPolicy)
                    i2.t_2.A(setLocals, composer, cyberRowLocals)
                    a1.a_2.t(cyberRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    i2.t_2.A(setModifier, composer, cyberRowModifier)
                    var cyberPlantClick = composer.L()
                    if (cyberPlantClick === emptySlot) {
                        cyberPlantClick = io.ktor.http.b_2(6)
                        composer.h0(cyberPlantClick)
                    }
                    StyledCards.styledCard(
                        "Plant Note", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, cyber, null,
                        cyberPlantClick as ea.a_2, c1_2.a(), composer, 200118, 16
                    )
                    var cyberJournalClick = composer.L()
                    if (cyberJournalClick === emptySlot) {
                        cyberJournalClick = io.ktor.http.b_2(6)
                        composer.h0(cyberJournalClick)
                    }
                    StyledCards.styledCard(
                        "Personal Journal", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, cyber,
                        null, cyberJournalClick as ea.a_2, c1_2.a(), composer, 200118, 16
                    )
                    composer.p(true)

                    i1.b_2.c(composer, e1_2.b(emptyModifier, sectionGap))
                    val minimalHeaderStyle = (composer.j(typography) as f8_2).n
                    x7_2.b(
                        "MINIMAL STYLE \u2014 NO BORDER, SHADOW ONLY", null, theme.s, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, minimalHeaderStyle, composer, 6, 0, 131066
                    )
                    // The third section keeps the rounded border and passes ShadowStyle.None. The
                    // calls that pass a shadow use 224694 in place of 200118.
                    val noShadow = ShadowStyle.None
                    var minimalDetailsClick = composer.L()
                    if (minimalDetailsClick === emptySlot) {
                        minimalDetailsClick = io.ktor.http.b_2(6)
                        composer.h0(minimalDetailsClick)
                    }
                    StyledCards.styledCard(
                        "Project X Details",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                        largeSize, rounded, noShadow, minimalDetailsClick as ea.a_2, null, composer, 224694, 64
                    )
                    val minimalRowPolicy = a1_2.a(i1.h_2.g(rowGap), rowAlignment, composer, 6)
                    val minimalRowKeyHash = java.lang.Long.hashCode(composer.T)
                    val minimalRowLocals = composer.l()
                    val minimalRowModifier = w2.a_2.c(composer, fillWidth)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(setPolicy, composer, minimalRowPolicy)
                    i2.t_2.A(setLocals, composer, minimalRowLocals)
                    a1.a_2.t(minimalRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    i2.t_2.A(setModifier, composer, minimalRowModifier)
                    var minimalPlantClick = composer.L()
                    if (minimalPlantClick === emptySlot) {
                        minimalPlantClick = io.ktor.http.b_2(6)
                        composer.h0(minimalPlantClick)
                    }
                    StyledCards.styledCard(
                        "Plant Note", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, rounded, noShadow,
                        minimalPlantClick as ea.a_2, c1_2.a(), composer, 224694, 0
                    )
                    var minimalJournalClick = composer.L()
                    if (minimalJournalClick === emptySlot) {
                        minimalJournalClick = io.ktor.http.b_2(6)
                        composer.h0(minimalJournalClick)
                    }
                    StyledCards.styledCard(
                        "Personal Journal", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, rounded,
                        noShadow, minimalJournalClick as ea.a_2, c1_2.a(), composer, 224694, 0
                    )
                    composer.p(true)

                    i1.b_2.c(composer, e1_2.b(emptyModifier, sectionGap))
                    val heavyHeaderStyle = (composer.j(typography) as f8_2).n
                    x7_2.b(
                        "HEAVY GLOW \u2014 THICK BORDER + STRONG SHADOW", null, theme.s, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, heavyHeaderStyle, composer, 6, 0, 131066
                    )
                    // The fourth section pairs the cyber border with ShadowStyle.Heavy, and its
                    // flags match the third section.
                    val heavyShadow = ShadowStyle.Heavy
                    var heavyDetailsClick = composer.L()
                    if (heavyDetailsClick === emptySlot) {
                        heavyDetailsClick = io.ktor.http.b_2(6)
                        composer.h0(heavyDetailsClick)
                    }
                    StyledCards.styledCard(
                        "Project X Details",
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                        largeSize, cyber, heavyShadow, heavyDetailsClick as ea.a_2, null, composer, 224694, 64
                    )
                    val heavyRowPolicy = a1_2.a(i1.h_2.g(rowGap), rowAlignment, composer, 6)
                    val heavyRowKeyHash = java.lang.Long.hashCode(composer.T)
                    val heavyRowLocals = composer.l()
                    val heavyRowModifier = w2.a_2.c(composer, fillWidth)
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(setPolicy, composer, heavyRowPolicy)
                    i2.t_2.A(setLocals, composer, heavyRowLocals)
                    a1.a_2.t(heavyRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    i2.t_2.A(setModifier, composer, heavyRowModifier)
                    var heavyPlantClick = composer.L()
                    if (heavyPlantClick === emptySlot) {
                        heavyPlantClick = io.ktor.http.b_2(6)
                        composer.h0(heavyPlantClick)
                    }
                    StyledCards.styledCard(
                        "Plant Note", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, cyber, heavyShadow,
                        heavyPlantClick as ea.a_2, c1_2.a(), composer, 224694, 0
                    )
                    var heavyJournalClick = composer.L()
                    if (heavyJournalClick === emptySlot) {
                        heavyJournalClick = io.ktor.http.b_2(6)
                        composer.h0(heavyJournalClick)
                    }
                    StyledCards.styledCard(
                        "Personal Journal", "Lorem ipsum dolor sit amet, consectetur adipiscing elit.", compactSize, cyber,
                        heavyShadow, heavyJournalClick as ea.a_2, c1_2.a(), composer, 224694, 0
                    )
                    composer.p(true)

                    // Trailing 32f spacer at the bottom of the outer column.
                    i1.b_2.c(composer, e1_2.b(emptyModifier, 32f))
                    // Closes the outer column opened before the first spacer.
                    composer.p(true)
                } else {
                    // Runs only when O returned false, so no content is emitted on that call.
                    composer.R()
                }
                // Returned whether or not content was emitted.
                return p9.z_2.a
            }
            else -> {
                // Empty state shown inside a card
                val composer = o2 as i2.s_2
                val changed = o3 as Int
                // This branch tests mask 0x11 against 16 and, unlike variant 0, never updates
                // changed from the first argument. For example, 16 gives false and 17 gives true.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // The column starts from e1_2.a padded by 32f and places its children 8f
                    // apart, aligned by d0 and passing 54 where the outer column passed 6.
                    val paddedModifier = i1.b_2.m(e1_2.a, 32f)
                    val centerHorizontally = w2.c_2.d0
                    val columnPolicy = i1.q_2.a(i1.h_2.g(8f), centerHorizontally, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val columnModifier = w2.a_2.c(composer, paddedModifier)
                    val nodeFactory = w3.g_2.b
                    composer.a0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    i2.t_2.A(w3.g_2.f_2, composer, columnPolicy)
                    i2.t_2.A(w3.g_2.e, composer, locals)
                    i2.t_2.s(composer, keyHash, w3.g_2.g)
                    i2.t_2.w(composer, w3.g_2.h)
                    i2.t_2.A(w3.g_2.d, composer, columnModifier)
                    // The icon comes from sc.j_2.I(), is sized 40f and is passed theme.s. The
                    // title uses typography field h and the body field l, and both texts also
                    // receive theme.s.
                    val icon = sc.j_2.I()
                    val tint = theme.s
                    c3_2.b(icon, null, e1_2.g(w2.o_2.a, 40f), tint, composer, 432, 0)
                    val typography = g8_2.a
                    val titleStyle = (composer.j(typography) as f8_2).h
                    x7_2.b(
                        "NO ACTIVE NOTES", null, theme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 6, 0, 131066
                    )
                    val bodyStyle = (composer.j(typography) as f8_2).l
                    x7_2.b(
                        "Create your first encrypted note", null, theme.s, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, bodyStyle, composer, 6, 0, 131066
                    )
                    // Closes the only node this branch opens.
                    composer.p(true)
                } else {
                    composer.R()
                }
                // Returned regardless of whether O allowed emission.
                return p9.z_2.a
            }
        }
    }
}
