/*
 * Shared callback whose behaviour is chosen by kind. Kind 0 takes an anchor and popup bounds and
 * stores a transform pivot in the mutable state. Kinds 1 to 4 render the toggle indicator for a
 * Boolean state, kind 5 renders a cached icon chosen by that Boolean, and any other kind lays out
 * a header column from a StreamUiState. The state therefore holds a different value type per kind,
 * and callers must pair each kind with the matching state and argument types, or the casts fail
 * with ClassCastException.
 */
package app.ui.content;

public final class ScreenLambda implements functions.ComposableCallback {
    /**
     * Selects the branch in invoke; values other than 0 to 5 fall through to the header layout.
     */
    public final int kind;
    /**
     * Written by kind 0 and read by every other kind, so its value must fit the kind: a
     * TransformPivot holder, a Boolean or a StreamUiState.
     */
    public final runtime.MutableState state;

    public ScreenLambda(runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerOrAnchor, Object changedOrBounds) {
        int kind = this.kind;
        lang.UnitValue result = lang.UnitValue.INSTANCE;
        runtime.MutableState state = this.state;
        switch (kind) {
            case 0: {
                // Pivot of the popup relative to its anchor, stored as a packed pair of fractions
                unit.IntBounds anchor = (unit.IntBounds) composerOrAnchor;
                unit.IntBounds bounds = (unit.IntBounds) changedOrBounds;
                int boundsLeft = bounds.left;
                int boundsBottom = bounds.bottom;
                int boundsRight = bounds.right;
                int boundsTop = bounds.top;
                int anchorRight = anchor.right;
                int anchorTop = anchor.top;
                int anchorBottom = anchor.bottom;
                int anchorLeft = anchor.left;
                // Starts at 1, the value kept when the popup lies fully above the anchor, because
                // only the branches below overwrite it.
                float pivotY = 1.0F;
                float pivotX;
                // Horizontal pivot is 0 when the popup starts at or right of the anchor's right
                // edge and 1 when it ends at or left of the anchor's left edge. Otherwise it is
                // the midpoint of the horizontal overlap, as a fraction of the popup width.
                if (boundsLeft < anchorRight) {
                    if (boundsRight <= anchorLeft) {
                        pivotX = 1.0F;
                    } else if (bounds.width() != 0) {
                        int max = Math.max(anchorLeft, boundsLeft);
                        // Integer division truncates the midpoint before it is scaled. For
                        // example, anchor 100..200 and popup 150..350 give (200 + 150) / 2 = 175;
                        // minus 150 gives 25, and 25 over width 200 gives 0.125.
                        pivotX = (float) ((Math.min(anchor.right, boundsRight) + max) / 2 - boundsLeft) / bounds.width();
                    } else {
                        // A zero-width popup gets pivot 0 instead of a division by zero.
                        pivotX = 0.0F;
                    }
                } else {
                    pivotX = 0.0F;
                }
                // Vertical pivot follows the same rule. It is 0 when the popup starts at or below
                // the anchor's bottom, the overlap midpoint fraction when the two overlap, and
                // stays at the initial 1 when the popup ends at or above the anchor's top.
                if (boundsTop < anchorBottom) {
                    if (boundsBottom > anchorTop) {
                        if (bounds.height() != 0) {
                            int max = Math.max(anchorTop, boundsTop);
                            // For example, anchor 300..340 and popup 320..520 give (340 + 320) / 2
                            // = 330; minus 320 gives 10, and 10 over height 200 gives 0.05.
                            pivotY = (float) ((Math.min(anchorBottom, boundsBottom) + max) / 2 - boundsTop) / bounds.height();
                        } else {
                            // A zero-height overlapping popup gets 0 rather than dividing by zero.
                            pivotY = 0.0F;
                        }
                    }
                } else {
                    pivotY = 0.0F;
                }
                // Both fractions are packed into one long and wrapped in a TransformPivot,
                // replacing the state's value on every call.
                long packed = graphics.Offsets.pack(pivotX, pivotY);
                state.setValue(new graphics.TransformPivot(packed));
                return result;
            }
            // Kinds 1 to 4 run identical code: when executed, each passes the Boolean held in
            // state to ToggleIndicator with a null modifier and changed 0.
            case 1: {
                runtime.Composer composer = (runtime.Composer) composerOrAnchor;
                int changed = (Integer) changedOrBounds;
                // As in every composable branch here, the body runs unless the low two bits of
                // changed equal 2 and the composer allows a skip. With changed = 2 the second test
                // is false; with 0, 1 or 3 it is true.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ToggleIndicator.INSTANCE.render((Boolean) state.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) composerOrAnchor;
                int changed = (Integer) changedOrBounds;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ToggleIndicator.INSTANCE.render((Boolean) state.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) composerOrAnchor;
                int changed = (Integer) changedOrBounds;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ToggleIndicator.INSTANCE.render((Boolean) state.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                runtime.Composer composer = (runtime.Composer) composerOrAnchor;
                int changed = (Integer) changedOrBounds;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    ToggleIndicator.INSTANCE.render((Boolean) state.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Shows one of two vector icons depending on the Boolean state, with a content
            // description that matches it.
            case 5: {
                runtime.Composer composer = (runtime.Composer) composerOrAnchor;
                int changed = (Integer) changedOrBounds;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    vector.VectorImage icon;
                    if ((Boolean) state.getValue()) {
                        // Each icon is built from path commands on first use and stored in a
                        // static cache field, so later calls while the field is set reuse the same
                        // VectorImage instead of rebuilding it.
                        icon = icons.IconCache.viewList;
                        if (icon == null) {
                            // The builder gets a name, a 24 by 24 size and viewport, and a black
                            // solid brush; the nodes of all the closed subpaths below go into one
                            // path added before build.
                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.ViewList", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            graphics.SolidBrush brush = new graphics.SolidBrush(graphics.Colors.black);
                            paths.PathBuilder path = new paths.PathBuilder();
                            path.moveTo(3.0F, 14.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(3.0F, 19.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(3.0F, 9.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            path.moveTo(8.0F, 14.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(8.0F, 19.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(8.0F, 5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(8.0F);
                            path.close();
                            // addPath takes the whole accumulated node list, so every
                            // moveTo-to-close sequence above becomes part of a single filled path.
                            vector.VectorBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            icons.IconCache.viewList = icon;
                        }
                    } else {
                        // Same lazy build-and-cache pattern, using a separate static field in the
                        // glyph cache.
                        icon = glyphs.GlyphCache.terminal;
                        if (icon == null) {
                            vector.VectorBuilder builder = new vector.VectorBuilder("Filled.Terminal", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            graphics.SolidBrush brush = new graphics.SolidBrush(graphics.Colors.black);
                            paths.PathBuilder path = new paths.PathBuilder();
                            path.moveTo(20.0F, 4.0F);
                            path.horizontalLineTo(4.0F);
                            path.curveTo(2.89F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(6.0F);
                            path.curveTo(22.0F, 4.9F, 21.11F, 4.0F, 20.0F, 4.0F);
                            path.close();
                            path.moveTo(20.0F, 18.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineTo(18.0F);
                            path.close();
                            path.moveTo(18.0F, 17.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.verticalLineTo(17.0F);
                            path.close();
                            path.moveTo(7.5F, 17.0F);
                            path.lineToRelative(-1.41F, -1.41F);
                            path.lineTo(8.67F, 13.0F);
                            path.lineToRelative(-2.59F, -2.59F);
                            path.lineTo(7.5F, 9.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineTo(7.5F, 17.0F);
                            path.close();
                            vector.VectorBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            glyphs.GlyphCache.terminal = icon;
                        }
                    }
                    // true pairs the list icon with the description Chat view, and false pairs the
                    // other icon with Log view.
                    IconContent.render(icon, ((Boolean) state.getValue()).booleanValue() ? "Chat view" : "Log view", null, 0L, composer,
                            0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Emits a column node with spacing 8 and start alignment. It holds the title text and,
            // depending on the stream status, a live badge with an optional display-name caption,
            // or a Closed or Expired caption.
            default: {
                runtime.Composer composer = (runtime.Composer) composerOrAnchor;
                int changed = (Integer) changedOrBounds;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ui.HorizontalAlignment alignment = ui.Alignments.start;
                    layout.ColumnPolicy policy = layout.ColumnPolicies.columnPolicy(layout.Arrangements.spacedBy(8), alignment, composer, 54);
                    // The compound key hash and the current local map are captured before the node
                    // starts, so they can be written onto it below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    runtime.LocalMap localMap = composer.currentLocalMap();
                    ui.Modifier modifier = ui.Modifiers.materialize(composer, ui.EmptyModifier.INSTANCE);
                    node.NodeFactory factory = node.NodeSetters.factory;
                    // Node emission order: start a reusable node, then create it when the composer
                    // is inserting or reuse the existing one otherwise. After that the measure
                    // policy, local map, key hash, defaults and modifier are applied, and the
                    // matching end(true) closes the node after its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updaters.set(node.NodeSetters.setMeasurePolicy, composer, policy);
                    runtime.Updaters.set(node.NodeSetters.setLocalMap, composer, localMap);
                    runtime.Updaters.setCompositeKeyHash(composer, hashCode, node.NodeSetters.setCompositeKeyHash);
                    runtime.Updaters.applySetter(composer, node.NodeSetters.applyDefaults);
                    runtime.Updaters.set(node.NodeSetters.setModifier, composer, modifier);
                    model.StreamType mode = ((app.stream.ui.StreamUiState) state.getValue()).getMode();
                    model.StreamType chat = model.StreamType.CHAT;
                    Texts.text(mode == chat ? "Void Chat" : "Void Stream", null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                    // The status checks run in order, so a connected state shows the badge even if
                    // isClosed or isExpired would also be true; only the first match is rendered.
                    if (((app.stream.ui.StreamUiState) state.getValue()).isConnected()) {
                        // Every branch opens and closes its own keyed group, including the
                        // branches that render nothing, so each status keeps a distinct group and
                        // the composer can swap content when the state moves between them.
                        composer.startReplaceGroup(-1847506133);
                        Badges.badge(null, 0L, 0L, stream.StreamSingletons.liveBadgeContent, composer, 3072, 7);
                        // The display-name caption appears only while connected and in CHAT mode,
                        // drawn in the palette's muted colour with the caption style.
                        if (((app.stream.ui.StreamUiState) state.getValue()).getMode() == chat) {
                            composer.startReplaceGroup(-1847325527);
                            // The name is prefixed with a middle dot and a space.
                            String line = util.Outlined.concat("\u00b7 ", ((app.stream.ui.StreamUiState) state.getValue()).getDisplayName());
                            text.TextStyle captionStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).caption;
                            Texts.text(line, null, ((ColorPalette) composer.consume(PaletteLocals.localPalette)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    captionStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1847015031);
                            composer.end(false);
                        }
                        // Closes the outer connected group after the inner mode group has closed.
                        composer.end(false);
                    } else if (((app.stream.ui.StreamUiState) state.getValue()).isClosed()) {
                        composer.startReplaceGroup(-1029409868);
                        Texts.text("Closed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).caption, composer, 6, 0, 131070);
                        composer.end(false);
                    } else if (((app.stream.ui.StreamUiState) state.getValue()).isExpired()) {
                        composer.startReplaceGroup(-1029406379);
                        Texts.text("Expired", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).caption, composer, 6, 0, 131070);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1846743223);
                        composer.end(false);
                    }
                    // end(true) closes the node opened by startReusableNode, after all its
                    // children have been emitted.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
