/*
 * Builds the scrollable body of the note reveal screen as a composable function object: invoke
 * takes the scaffold padding, the composer and a change mask, then emits one column whose children
 * depend on the RevealNoteUiState held in stateHolder. The branches are tested in a fixed order:
 * loading preview, then error, then content, then preview. A loading preview therefore hides
 * everything else. Click and text handlers are cached in the composer's remembered values and
 * rebuilt only when the inputs they are keyed on change. passwordState holds the typed password
 * and is shared by the text field, the reveal button's enabled check and the reveal handler.
 */
package app.notes.ui

import actions.ActionHandler
import actions.TextChangeHandler
import composable.ComposableLambdas
import foundation.Scrolls
import handlers.NoteRevealHandler
import input.PasswordVisualTransformation
import layout.Arrangements
import layout.Columns
import layout.HorizontalAlignElement
import layout.Layouts
import layout.PaddingValues
import layout.Sizes
import material.Buttons
import material.ColorScheme
import material.ColorSchemes
import material.Components
import material.ProgressIndicators
import material.TextFields
import material.Texts
import material.Typographies
import material.Typography
import node.NodeUpdaters
import platform.PlatformHandle
import runtime.ComposerImpl
import runtime.Composers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Updater
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

/**
 * All constructor values are captured once and read on every call to invoke, which always returns
 * Unit.
 */
class NoteBody(val clipboard: PlatformHandle, val stateHolder: State<*>, val callbacks: NoteCallbacks, val noteId: String, val onBack: () -> Unit, val passwordState: MutableState<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val p = o1 as PaddingValues
        val e = o2 as ComposerImpl
        var v = o3 as Int
        // When neither bit under mask 6 is set, v gets 4 if the composer reports p as changed,
        // otherwise 2; for example v = 0 with an unchanged p becomes 2.
        if (v and 6 == 0) {
            v = v or if (e.changed(p)) 4 else 2
        }
        // With v = 2 from the step above, v and 19 is 2, not 18, so true is passed as the second
        // argument; the body runs only when shouldExecute returns true.
        if (e.shouldExecute(v and 1, v and 19 != 18)) {
            // The column fills the available size, is inset by the scaffold padding p and then
            // padded again, and scrolls vertically with a scroll state remembered across
            // recompositions, so the scroll position survives.
            val modifier = Scrolls.verticalScroll(
                Layouts.paddingSymmetric(
                    Layouts.padding(Sizes.fillMaxSize, p),
                    16f, 0.0f, 2
                ),
                Scrolls.rememberScrollState(e),
                true
            )
            // Children are placed 16 apart and aligned to the start edge.
            val measurePolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(16f), Alignments.start, e, 6)
            val keyHash = e.compositeKeyHash.hashCode()
            val localMap = e.currentCompositionLocalMap()
            val modifier2 = ComposedModifiers.materializeModifier(e, modifier)
            val factory = NodeUpdaters.nodeFactory
            // Emit the column node, or reuse the existing one when recomposing
            e.startReusableNode()
            if (e.inserting) {
                e.createNode(factory)
            } else {
                e.useNode()
            }
            // These setters apply the measure policy, composition locals, key hash and modifier to
            // the node just created or reused; they must run before any child is emitted and
            // before the end(true) that closes the node.
            Updater.set(NodeUpdaters.setMeasurePolicy, e, measurePolicy)
            Updater.set(NodeUpdaters.setResolvedCompositionLocals, e, localMap)
            Updater.setCompositeKeyHash(e, keyHash, NodeUpdaters.setCompositeKeyHash)
            Updater.initialize(e, NodeUpdaters.applyOnDeactivatedNodeAssertion)
            Updater.set(NodeUpdaters.setModifier, e, modifier2)
            // An 8-high spacer always comes first, above whichever branch is shown.
            Layouts.spacer(e, Sizes.height(EmptyModifier.INSTANCE, 8f))
            if ((stateHolder.value as RevealNoteUiState).isLoadingPreview) {
                // Each branch, including the empty ones, opens a replace group with its own key,
                // so switching branches swaps the emitted content instead of mixing old and new
                // children.
                e.startReplaceGroup(-754652143)
                ProgressIndicators.circularProgressIndicator(HorizontalAlignElement(Alignments.centerHorizontally), 0L, 0.0f, 0L, 0, 0.0f, e, 0, 62)
                e.end(false)
            } else if ((stateHolder.value as RevealNoteUiState).error != null) {
                e.startReplaceGroup(-754484774)
                // errorText reads error with a non-null assertion, which holds here because this
                // branch is entered only after error was found to be non-null.
                errorText(e)
                e.end(false)
            } else if ((stateHolder.value as RevealNoteUiState).content != null) {
                e.startReplaceGroup(-754171271)
                // The destroyed notice is shown above the card, but the card and the button below
                // are still emitted in both cases.
                if ((stateHolder.value as RevealNoteUiState).content!!.isDestroyed) {
                    e.startReplaceGroup(-754081185)
                    val style = (e.consume(Typographies.localTypography) as Typography).bodyLarge
                    Texts.text("\ud83d\udd25 This note has been destroyed.", null, (e.consume(ColorSchemes.localColorScheme) as ColorScheme).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, e, 6, 0, 131066)
                    e.end(false)
                } else {
                    e.startReplaceGroup(-753832565)
                    e.end(false)
                }
                // The card uses the surfaceVariant color of the current color scheme, and its
                // content slot is a RevealNoteSlot of kind 2 over the same stateHolder.
                Components.card(null, null, Components.cardColors((e.consume(ColorSchemes.localColorScheme) as ColorScheme).surfaceVariant, e), null, null, ComposableLambdas.rememberComposableLambda(-593643127, RevealNoteSlot(stateHolder, 2), e), e, 196608, 27)
                // The remembered ActionHandler is rebuilt only when clipboard or stateHolder changes,
                // so a new lambda is not made on every recomposition.
                val changed = e.changedInstance(clipboard) or e.changed(stateHolder)
                var action = e.rememberedValue()
                // Composers.EMPTY means nothing has been stored at this slot yet, so the first
                // composition always builds and stores the handler.
                if (changed || action === Composers.EMPTY) {
                    action = ActionHandler(16, clipboard, stateHolder)
                    e.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                Components.button(
                    action as () -> Unit, Sizes.fillMaxWidth, false,
                    null, null, null, null, null, NoteComposables.contentSlot27, e, 805306416, 508
                )
                e.end(false)
            } else if ((stateHolder.value as RevealNoteUiState).preview != null) {
                e.startReplaceGroup(-752879284)
                Components.card(null, null, Components.cardColors((e.consume(ColorSchemes.localColorScheme) as ColorScheme).surfaceVariant, e), null, null, ComposableLambdas.rememberComposableLambda(2044215912, RevealNoteSlot(stateHolder, 3), e), e, 196608, 27)
                // The password field appears only when the preview asks for one; its text lives in
                // passwordState.
                if ((stateHolder.value as RevealNoteUiState).preview!!.isPasswordProtected) {
                    e.startReplaceGroup(-751517082)
                    val value = passwordState.value as String
                    // The field is disabled while content is loading, so the password cannot be
                    // edited during a reveal request.
                    val enabled = !(stateHolder.value as RevealNoteUiState).isLoadingContent
                    val transformation = PasswordVisualTransformation()
                    // This handler captures only passwordState, which stays the same, so it is
                    // created once and never rebuilt.
                    var onValueChange = e.rememberedValue()
                    if (onValueChange === Composers.EMPTY) {
                        onValueChange = TextChangeHandler(passwordState, 11)
                        e.updateRememberedValue(onValueChange)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TextFields.outlinedTextField(
                        value,
                        onValueChange as (String) -> Unit,
                        Sizes.fillMaxWidth,
                        enabled,
                        false, null, NoteComposables.fieldLabel, NoteComposables.fieldPlaceholder, null, null, false, transformation, null, null, true, 0, 0,
                        null, null, e, 14156208, 12582912, 8240944
                    )
                    e.end(false)
                } else {
                    e.startReplaceGroup(-750967669)
                    e.end(false)
                }
                // The reveal handler is keyed on callbacks, noteId and stateHolder; a change in
                // any of them replaces the stored handler.
                val changedSave = e.changedInstance(callbacks) or e.changed(noteId) or e.changed(stateHolder)
                var onSave = e.rememberedValue()
                if (changedSave || onSave === Composers.EMPTY) {
                    onSave = NoteRevealHandler(callbacks, noteId, stateHolder, passwordState, 1)
                    e.updateRememberedValue(onSave)
                }
                // The button is enabled only when content is not loading and the preview either
                // needs no password or has at least one typed character; a protected preview with
                // an empty password gives a disabled button, and typing one character enables it.
                @Suppress("UNCHECKED_CAST")
                Components.button(
                    onSave as () -> Unit, Sizes.height(
                        Sizes.fillMaxWidth, 52f
                    ),
                    !(stateHolder.value as RevealNoteUiState).isLoadingContent && ((!(stateHolder.value as RevealNoteUiState).preview!!.isPasswordProtected || (passwordState.value as String).length >= 1)),
                    null,
                    Buttons.buttonColors((e.consume(ColorSchemes.localColorScheme) as ColorScheme).primary, e), null, null, null,
                    ComposableLambdas.rememberComposableLambda(1344078950, RevealNoteSlot(stateHolder, 1), e), e, 805306416, 488
                )
                // The back button passes onBack straight through without remembering it.
                Components.textButton(onBack, Sizes.fillMaxWidth, false, null, null, null, null, NoteComposables.contentSlot30, e, 805306416, 508)
                e.end(false)
            } else {
                e.startReplaceGroup(-750006421)
                e.end(false)
            }
            // Closes the column node opened by startReusableNode, after all branches have emitted
            // their children.
            e.end(true)
        } else {
            // When shouldExecute returns false, the whole group is skipped and the previously
            // emitted column stays as it was.
            e.skipToGroupEnd()
        }
        return Unit
    }

    // Shows the error message of the current state in the error color
    private fun errorText(e: ComposerImpl) {
        // The only caller invokes this after checking that error is non-null, so the assertion
        // holds there.
        Texts.text((stateHolder.value as RevealNoteUiState).error!!, null, (e.consume(ColorSchemes.localColorScheme) as ColorScheme).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (e.consume(Typographies.localTypography) as Typography).bodyLarge, e, 0, 0, 131066)
    }
}
