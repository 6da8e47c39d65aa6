/*
 * Supplies small text slots for the note reveal and member screens as one function object, and
 * kind chooses which text it shows. Kind 0 reads a RevealNoteUiState from memberState. Kinds 1 to
 * 3 and every other value read a MemberUiState, so each kind must be paired with a state of the
 * matching type or the cast throws. Every kind except the profile name shows a fallback when its
 * value is missing. The default kind lays out a small column holding the balance and an optional
 * weekly breakdown.
 */
package app.notes.ui

import app.billing3.MemberUiState
import layout.Arrangements
import layout.Columns
import material.ColorScheme
import material.ColorSchemes
import material.Texts
import material.Typographies
import material.Typography
import node.NodeUpdaters
import runtime.ComposerImpl
import androidx.compose.runtime.State
import runtime.Updater
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import java.util.Locale

/**
 * kind is fixed when the object is created, so each instance always renders the same slot.
 */
class NoteLabels(val memberState: State<*>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val e = o1 as ComposerImpl
                val v = o2 as Int
                // Each branch uses the same check: with v = 2, v and 3 equals 2, so false is
                // passed as the second argument, and nothing is redrawn unless shouldExecute still
                // returns true.
                if (e.shouldExecute(v and 1, v and 3 != 2)) {
                    // The title falls back to "Reveal Note" when either the preview or its title
                    // is null.
                    Texts.text(
                        (memberState.value as RevealNoteUiState).preview?.title ?: "Reveal Note", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e, 0, 0, 262142
                    )
                } else {
                    e.skipToGroupEnd()
                }
            }

            1 -> {
                val e = o1 as ComposerImpl
                val v = o2 as Int
                if (e.shouldExecute(v and 1, v and 3 != 2)) {
                    // The profile name is shown as is, with no fallback text.
                    Texts.text(
                        (memberState.value as MemberUiState).account.profile.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e, 0, 0, 262142
                    )
                } else {
                    e.skipToGroupEnd()
                }
            }

            2 -> {
                val e = o1 as ComposerImpl
                val v = o2 as Int
                if (e.shouldExecute(v and 1, v and 3 != 2)) {
                    // A non-null role is shown by its name, lowercased and then capitalised, so a
                    // role named ADMIN shows as Admin; a null role shows "Member".
                    val role = (memberState.value as MemberUiState).role
                    Texts.text(
                        (if (role != null) (role.name.lowercase(Locale.ROOT)).replaceFirstChar {
                            it.uppercase(Locale.ROOT)
                        } else "Member"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e, 0, 0, 262142
                    )
                } else {
                    e.skipToGroupEnd()
                }
            }

            3 -> {
                val e = o1 as ComposerImpl
                val v = o2 as Int
                if (e.shouldExecute(v and 1, v and 3 != 2)) {
                    // A null detail is shown as a single dash character.
                    Texts.text(
                        (memberState.value as MemberUiState).detail ?: "\u2014", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e, 0, 0, 262142
                    )
                } else {
                    e.skipToGroupEnd()
                }
            }

            else -> {
                val e = o1 as ComposerImpl
                val v = o2 as Int
                if (e.shouldExecute(v and 1, v and 3 != 2)) {
                    // The column stacks its texts from the top with start alignment and no
                    // modifier of its own.
                    val measurePolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, e, 0)
                    val keyHash = e.compositeKeyHash.hashCode()
                    val localMap = e.currentCompositionLocalMap()
                    val modifier = ComposedModifiers.materializeModifier(e, EmptyModifier.INSTANCE)
                    val factory = NodeUpdaters.nodeFactory
                    // Emit the column node, or reuse the existing one when recomposing
                    e.startReusableNode()
                    if (e.inserting) {
                        e.createNode(factory)
                    } else {
                        e.useNode()
                    }
                    Updater.set(NodeUpdaters.setMeasurePolicy, e, measurePolicy)
                    Updater.set(NodeUpdaters.setResolvedCompositionLocals, e, localMap)
                    Updater.setCompositeKeyHash(e, keyHash, NodeUpdaters.setCompositeKeyHash)
                    Updater.initialize(e, NodeUpdaters.applyOnDeactivatedNodeAssertion)
                    Updater.set(NodeUpdaters.setModifier, e, modifier)
                    // A null balance is shown as "Loading…" until a value arrives.
                    val balance = (memberState.value as MemberUiState).balance
                    Texts.text(
                        balance?.toString() ?: "Loading\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, e, 0, 0, 262142
                    )
                    // The breakdown line appears only when weeklyFree is above zero; otherwise an
                    // empty group with its own key keeps the two cases apart.
                    if ((memberState.value as MemberUiState).weeklyFree > 0) {
                        e.startReplaceGroup(-988707307)
                        // A null balance counts as 0 here; with balance 10 and weeklyFree 3,
                        // purchased is 7 and the label reads "7 purchased + 3 free/wk".
                        val purchased = ((memberState.value as MemberUiState).balance ?: 0) - (memberState.value as MemberUiState).weeklyFree
                        val label = "$purchased purchased + ${(memberState.value as MemberUiState).weeklyFree} free/wk"
                        val style = (e.consume(Typographies.localTypography) as Typography).labelSmall
                        Texts.text(
                            label, null, (e.consume(ColorSchemes.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, e, 0, 0, 131066
                        )
                        e.end(false)
                    } else {
                        e.startReplaceGroup(-988372073)
                        e.end(false)
                    }
                    // Closes the column node opened above, after both texts have been emitted.
                    e.end(true)
                } else {
                    e.skipToGroupEnd()
                }
            }
        }
        // Every kind, including a skipped one, returns Unit.
        return Unit
    }
}
