/*
 * Serves three roles in one function object, chosen by variant. Variant 0 is a measure block that
 * sizes one child from two integer states, 1 is the composable body of a members panel, and any
 * other value builds a scroll modifier driven by a scroller position. Each role casts state and
 * stateHolder its own way, so the constructor used must supply the types that role expects. The
 * panel body emits a scrollable column: a member count heading, then either a spinner or one row
 * per member, then a pending invites section when any exist, then an invite form when canInvite is
 * true.
 */
package app.ui.content

import actions.ActionLambda
import composable.ComposableLambdas
import foundation.Arrangements
import foundation.ColumnPolicies
import foundation.FillModifiers
import foundation.PaddingSpec
import foundation.Paddings
import foundation.RowPolicies
import gestures.DeltaScrollable
import gestures.Orientation
import gestures.ScrollModifiers
import gestures.Scrollable
import input.KeyboardSpec
import input.PositionScrollable
import input.ScrollerPosition
import interaction.InteractionSource
import members.MembersPanelCallback
import lambdas.StateLambda
import layout.Measurable
import layout.MeasureScope
import members.InviteMenuContent
import members.InviteRowSlot
import members.MemberRowSlot
import members.MembersLambdas
import members.MembersUiState
import members.MembersViewModel
import model.Invite
import model.Member
import node.NodeSetters
import platform.PlatformLocals
import runtime.Composables
import runtime.Composer
import runtime.ComposerDefaults
import runtime.IntState
import runtime.MutableValue
import screens.StateLabel
import scroll.Scrolling
import ui.Alignments
import ui.ModifierOps
import ui.ModifierRoot
import unit.Constraints
import unit.ConstraintsUtil
import unit.LayoutDirection

class MembersPanelContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the role: 0 measures, 1 composes the panel body, and any other value builds the
     * scroll modifier.
     */
    @JvmField
    val variant: Int

    /**
     * Cast per role: a width IntState for 0, a MembersViewModel for 1, and a ScrollerPosition
     * otherwise.
     */
    @JvmField
    val state: Any?

    @JvmField
    val canInvite: Boolean

    /**
     * Cast per role: a height IntState for 0, a MutableValue holding MembersUiState for 1, and a
     * nullable InteractionSource otherwise.
     */
    @JvmField
    val stateHolder: Any?

    constructor(position: ScrollerPosition?, canInvite: Boolean, interactionSource: InteractionSource?) {
        // Fixes the scroll-modifier role. In that role canInvite is the flag that can enable
        // scrolling.
        variant = 2
        state = position
        this.canInvite = canInvite
        stateHolder = interactionSource
    }

    /**
     * For 0 the arguments are MeasureScope, Measurable and Constraints, and the layout result is
     * returned. For 1 they are PaddingSpec, Composer and change flags, and Unit is returned.
     * Otherwise only the composer in second is read, and the modifier is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // rememberedValue results are compared with this sentinel to tell an unfilled slot from a
        // stored value.
        val empty = ComposerDefaults.empty
        return when (variant) {
            // measures the content within the constrained width and height taken from the two states
            0 -> {
                val widthState = state as IntState
                val heightState = stateHolder as IntState
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                val constraintsValue = constraints.value
                val width = ConstraintsUtil.constrainWidth(widthState.intValue(), constraintsValue)
                val currentConstraints = constraints.value
                val maxHeight = ConstraintsUtil.constrainHeight(heightState.intValue(), currentConstraints)
                // With canInvite true the child gets an exact width: if constrainWidth returns
                // 240, minWidth and maxWidth are both 240. With it false, the incoming min and max
                // width pass through unchanged. Height always runs from 0 up to the
                // constrainHeight result.
                val minWidth = if (canInvite) width else Constraints.minWidth(currentConstraints)
                val maxWidth = if (!canInvite) Constraints.maxWidth(currentConstraints) else width
                val placeable = measurable.measure(Constraints.copy(constraints.value, minWidth, maxWidth, 0, maxHeight, 4))
                val placeableWidth = placeable.width
                val placeableHeight = placeable.height
                val placement = PlaceableBlock(placeable, 1)
                // The layout reports exactly the child's measured size and places it through the
                // PlaceableBlock.
                scope.layout(placeableWidth, placeableHeight, emptyMap(), placement)
            }
            // members list, pending invites and the invite form
            1 -> {
                val viewModel = state as MembersViewModel
                val uiState = stateHolder as MutableValue
                val padding = first as PaddingSpec
                val composer = second as Composer
                var changedFlags = third as Int
                // When neither bit of 6 is set, the composer is asked whether padding changed, and
                // the flags gain 4 if it did, otherwise 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(padding)) 4 else 2
                }
                // The whole panel is emitted only when shouldExecute agrees; otherwise the
                // composer.skip() call below runs instead.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    // The column fills the available size, is inset by the given padding, and
                    // scrolls with a state remembered through the composer.
                    val scrollModifier = Scrolling.scrollable(
                        Paddings.paddingValues(FillModifiers.fullSize, padding),
                        Scrolling.rememberScroll(composer),
                        true,
                    )
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0)
                    val hash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierOps.materialize(composer, scrollModifier)
                    val factory = NodeSetters.factory
                    // Opens the column node. A new node is created only while the composer is
                    // inserting; otherwise the existing one is reused. The endGroup(true) at the
                    // end of the body closes it, so every child below lands inside.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals, key hash, defaults and modifier are all set on
                    // the node before any child is emitted.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Composables.applySetter(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = NodeSetters.setLocals
                    Composables.applySetter(setLocals, composer, locals)
                    val setHash = NodeSetters.setHash
                    Composables.applyHash(composer, hash, setHash)
                    val setDefaults = NodeSetters.setDefaults
                    Composables.applyDefault(composer, setDefaults)
                    val setModifier = NodeSetters.setModifier
                    Composables.applySetter(setModifier, composer, materialized)
                    // uiState.value is read again at each use, so every section reflects the state
                    // current at that point. With three members the title reads Members (3); an
                    // empty list gives Members (0).
                    val membersTitle = "Members (" + (uiState.value as MembersUiState).members.size + ")"
                    val titleStyle = (composer.consume(Typographies.local) as TypographySet).labelLarge
                    val horizontalPadding = 16f
                    val verticalPadding = 8f
                    val emptyModifier = ModifierRoot.empty
                    // Headings use 16 horizontal and 8 vertical padding, the primary palette
                    // colour and labelLarge from the local TypographySet. The two section headings
                    // below repeat these values.
                    TextBlock.render(
                        membersTitle, Paddings.paddingSymmetric(emptyModifier, horizontalPadding, verticalPadding),
                        (composer.consume(ColorPalettes.local) as ColorPalette).primary, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 48, 0, 131064,
                    )
                    // While loading, a single spinner row replaces the member rows entirely.
                    if ((uiState.value as MembersUiState).isLoading) {
                        // Each branch of each condition opens a replaceable group with its own key
                        // and closes it before the next section starts.
                        composer.startReplaceableGroup(-264321287)
                        val rowModifier = Paddings.paddingAll(FillModifiers.fullWidth, horizontalPadding)
                        val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 6)
                        val rowHash = composer.compositeKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Composables.applySetter(setMeasurePolicy, composer, rowPolicy)
                        Composables.applySetter(setLocals, composer, rowLocals)
                        Composables.applyHash(composer, rowHash, setHash)
                        Composables.applyDefault(composer, setDefaults)
                        Composables.applySetter(setModifier, composer, rowMaterialized)
                        ProgressSpinner.render(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        // The first endGroup(true) closes the row node opened above, and the
                        // second closes the replaceable group, matching the order they were
                        // opened.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(-264037978)
                        // Each member produces one ListRow with three slots. Two are built from
                        // the member alone, and a third comes from TrailingSlot, which also gets
                        // the view model and canInvite.
                        for (member in (uiState.value as MembersUiState).members as List<Member>) {
                            ListRow.render(
                                ComposableLambdas.remember(-1072708828, MemberRowSlot(member, 0), composer), null,
                                ComposableLambdas.remember(1947334913, MemberRowSlot(member, 1), composer),
                                ComposableLambdas.remember(-334269889, TrailingSlot(3, member, viewModel, canInvite), composer),
                                null, 0.0f, 0.0f, composer, 199686, 470,
                            )
                        }
                        composer.endGroup(false)
                    }
                    // The pending invites section, with its divider and heading, appears only when
                    // the list is non-empty. Its invite rows fill two slots and leave the rest
                    // null.
                    if (!(uiState.value as MembersUiState).pendingInvites.isEmpty()) {
                        composer.startReplaceableGroup(-263019132)
                        Controls.divider(null, 0.0f, 0L, composer, 0, 7)
                        val sectionStyle = (composer.consume(Typographies.local) as TypographySet).labelLarge
                        TextBlock.render(
                            "Pending Invites", Paddings.paddingSymmetric(emptyModifier, horizontalPadding, verticalPadding),
                            (composer.consume(ColorPalettes.local) as ColorPalette).primary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, sectionStyle, composer, 54, 0, 131064,
                        )
                        for (invite in (uiState.value as MembersUiState).pendingInvites as List<Invite>) {
                            ListRow.render(
                                ComposableLambdas.remember(-1525187295, InviteRowSlot(invite, 0), composer), null,
                                ComposableLambdas.remember(377709732, InviteRowSlot(invite, 1), composer), null, null,
                                0.0f, 0.0f, composer, 3078, 502,
                            )
                        }
                        composer.endGroup(false)
                    } else {
                        // An empty group stands in when the section is absent, so this position
                        // always holds exactly one group.
                        composer.startReplaceableGroup(-262321446)
                        composer.endGroup(false)
                    }
                    // The invite form (email field, dropdown menu and send button) shows only when
                    // canInvite is true.
                    if (canInvite) {
                        composer.startReplaceableGroup(-262204979)
                        Controls.divider(null, 0.0f, 0L, composer, 0, 7)
                        val sectionStyle = (composer.consume(Typographies.local) as TypographySet).labelLarge
                        TextBlock.render(
                            "Invite Member", Paddings.paddingSymmetric(emptyModifier, horizontalPadding, verticalPadding),
                            (composer.consume(ColorPalettes.local) as ColorPalette).primary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, sectionStyle, composer, 54, 0, 131064,
                        )
                        // The field shows inviteEmail from the current state. Edits go to the
                        // MembersPanelCallback built from the view model.
                        val inviteText = (uiState.value as MembersUiState).inviteEmail
                        val keyboard = KeyboardSpec(0, 123)
                        val fullWidth = FillModifiers.fullWidth
                        val fieldModifier = Paddings.paddingDefaults(fullWidth, horizontalPadding, 0.0f, 2)
                        // The text callback is rebuilt when changedInstance reports a different
                        // view model or nothing is stored yet, so it never targets an old view
                        // model.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        var onTextChange = composer.rememberedValue()
                        if (viewModelChanged || onTextChange === empty) {
                            onTextChange = MembersPanelCallback(8, viewModel)
                            composer.updateRememberedValue(onTextChange)
                        }
                        TextInput.render(
                            inviteText, onTextChange as (Any?) -> Any?, fieldModifier, false, false, null,
                            MembersLambdas.fieldLabel, null, null, null, false, null, keyboard, null, true, 0, 0, null, null,
                            composer, 1573248, 12779520, 8224696,
                        )
                        // The menu's expanded flag starts false and is created only once, while
                        // its slot is still empty.
                        var expandedState = composer.rememberedValue()
                        if (expandedState === empty) {
                            expandedState = Composables.mutableState(false)
                            composer.updateRememberedValue(expandedState)
                        }
                        val expanded = expandedState as MutableValue
                        val isExpanded = expanded.value as Boolean
                        var onExpandedChange = composer.rememberedValue()
                        // The toggle lambda is stored once with no key because it captures only
                        // the expanded state, which is never replaced after creation.
                        if (onExpandedChange === empty) {
                            onExpandedChange = StateLambda(expanded, 12)
                            composer.updateRememberedValue(onExpandedChange)
                        }
                        // The dropdown content receives the ui state, the expanded flag and the
                        // view model to build its menu.
                        DropdownBox.render(
                            isExpanded, onExpandedChange as (Any?) -> Any?,
                            Paddings.paddingSymmetric(fullWidth, horizontalPadding, verticalPadding),
                            ComposableLambdas.remember(1320507377, InviteMenuContent(uiState, expanded, viewModel, 2), composer),
                            composer, 3504, 0,
                        )
                        // Sending is allowed only with a non-blank email and no invite in
                        // progress. An email of only spaces, or any email while isInviting is
                        // true, disables the button.
                        val canSend = !(uiState.value as MembersUiState).inviteEmail.isBlank() &&
                            !(uiState.value as MembersUiState).isInviting
                        val buttonModifier = Paddings.paddingSymmetric(fullWidth, horizontalPadding, 4f)
                        val viewModelChangedForSend = composer.changedInstance(viewModel)
                        var onSend = composer.rememberedValue()
                        // Like the text callback, the send action is rebuilt whenever the view
                        // model instance changes. The button label is then built from uiState
                        // through StateLabel.
                        if (viewModelChangedForSend || onSend === empty) {
                            onSend = ActionLambda(22, viewModel)
                            composer.updateRememberedValue(onSend)
                        }
                        Controls.button(
                            onSend as () -> Any?, buttonModifier, canSend, null, null, null, null, null,
                            ComposableLambdas.remember(-433592501, StateLabel(uiState, 5), composer),
                            composer, 805306416, 504,
                        )
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceableGroup(-259486310)
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                } else {
                    composer.skip()
                }
                Unit
            }
            // scroll modifier driven by the scroller position
            else -> {
                // The scroller position supplies both the orientation state and the maximum used
                // to enable scrolling.
                val position = state as ScrollerPosition
                val orientationState = position.orientationState
                val interactionSource = stateHolder as InteractionSource?
                val composer = second as Composer
                // Scroll-modifier role: only the composer (second) is used. All remember calls sit
                // inside this group and are closed before returning.
                composer.startReplaceableGroup(-2137546592)
                val isRtl = composer.consume(PlatformLocals.layoutDirection) == LayoutDirection.Rtl
                // reverseDirection is true for vertical scrolling in either layout direction and
                // for horizontal scrolling left to right. Only horizontal scrolling in a
                // right-to-left layout gives false.
                val reverseDirection = orientationState.value as Orientation == Orientation.Vertical || !isRtl
                val positionChanged = composer.changed(position)
                var onDelta = composer.rememberedValue()
                // The delta callback is rebuilt when position changes, so it always acts on the
                // current position.
                if (positionChanged || onDelta === empty) {
                    onDelta = MembersPanelCallback(21, position)
                    composer.updateRememberedValue(onDelta)
                }
                // The DeltaScrollable below is created once and never rebuilt, and its handler is
                // given latestOnDelta rather than onDelta itself.
                val latestOnDelta = Composables.rememberLatest(onDelta as (Any?) -> Any?, composer)
                var deltaScrollable = composer.rememberedValue()
                if (deltaScrollable === empty) {
                    val handler = StateLambda(latestOnDelta, 1)
                    val created = DeltaScrollable(handler)
                    composer.updateRememberedValue(created)
                    deltaScrollable = created
                }
                val scrollable = deltaScrollable as Scrollable
                // Kotlin's or evaluates both sides, so changed runs for both scrollable and
                // position on every pass. The PositionScrollable is rebuilt when either one
                // differs.
                val targetChanged = composer.changed(scrollable) or composer.changed(position)
                var positionScrollable = composer.rememberedValue()
                if (targetChanged || positionScrollable === empty) {
                    positionScrollable = PositionScrollable(scrollable, position)
                    composer.updateRememberedValue(positionScrollable)
                }
                // Scrolling is enabled only when canInvite is true and the position's maximum is
                // not 0; a maximum of 0 always disables it.
                val modifier = ScrollModifiers.scrollable(
                    positionScrollable as PositionScrollable,
                    orientationState.value as Orientation,
                    canInvite && position.maximum.floatValue() != 0.0f,
                    reverseDirection,
                    interactionSource,
                )
                composer.endGroup(false)
                modifier
            }
        }
    }

    /**
     * Leaves the role to the caller. state and stateHolder must match the casts of the chosen
     * variant, or invoke throws ClassCastException.
     */
    constructor(canInvite: Boolean, state: Any?, stateHolder: MutableValue?, variant: Int) {
        this.variant = variant
        this.canInvite = canInvite
        this.state = state
        this.stateHolder = stateHolder
    }
}
