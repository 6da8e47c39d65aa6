/*
 * Compose UI for a card styles screen and a configurable StyledCard, both taking colors from the
 * t0_2 value consumed from u0_2.a. StyledCard turns its size, variant and glow ordinals into a
 * card size, shape, stroke, glow radius and alpha for Cards.clickableCard. Each function opens a
 * restart group, computes dirty flags, and then draws or skips. It then closes the group and, when
 * a restart scope comes back, installs a block that calls the function again.
 */
package app.notes.ui;

import border.Stroke;
import border.Strokes;
import color.Colors;
import corners.CornerShapes;
import effects.GlowModifiers;
import errors.NoBranchMatchedException;
import functions.ComposableAction;
import lambdas.ComposableLambdas;
import layout.SizeModifiers;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.RestartScope;
import screens.ScreenLambda;
import shapes.BaseShape;
import shapes.CornerShape;
import shapes.SimpleShape;
import shapes.SimpleShapes;
import theme.AppBar;
import theme.Cards;
import f2.t0_2;
import f2.u0_2;

/**
 * Composables for the card styles screen and a configurable styled card.
 */
public abstract class ScreenComponents {
    /**
     * Created once at class load and shared by every StyledCard: variant ordinal 1 uses
     * roundedShape and ordinal 0 uses smallShape.
     */
    public static final CornerShape roundedShape = CornerShapes.rounded(12, 12);
    public static final SimpleShape smallShape = SimpleShapes.of(12);

    /**
     * The card styles screen: a top bar whose back button runs onBack, over the styled cards.
     */
    public static final void CardStylesScreen(ComposableAction onBack, Composer composer, int changed) {
        composer.startRestartGroup(-864517722);
        // Bit 4 marks onBack as changed and bit 2 as unchanged.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        // Example: with changed 0 and onBack unchanged, dirty is 2, so the second argument is
        // false and the composer may skip. With onBack changed, dirty is 4 and the second argument
        // is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            t0_2 palette = (t0_2) composer.consume(u0_2.a);
            AppBar.show(
                    null,
                    ComposableLambdas.create(-929739926, new ScreenLambda(2, onBack), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.create(-557578251, new ShowcaseContent(palette, 0), composer),
                    composer,
                    805306416,
                    509);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the caller's changed value, not dirty, so the rerun compares onBack
            // again.
            scope.block = new ScreenLambda(onBack, changed, 3);
        }

    }

    /**
     * size, variant and a non-defaulted glow must be non-null, because their ordinals are read; an
     * ordinal outside the listed cases throws NoBranchMatchedException.
     */
    public static final void StyledCard(String title, String subtitle, CardSize size, CardShape variant, GlowLevel glow,
            ComposableAction onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(777269789);
        // Bits in defaults mark glow and modifier as left at their default values
        int glowDefault = defaults & 16;
        int dirty;
        // A defaulted glow sets both glow bits (24576 = 16384 | 8192) without asking the composer.
        // Otherwise, only if the caller left those bits clear, the composer compares glow's
        // ordinal, with -1 standing for null.
        if (glowDefault != 0) {
            dirty = changed | 24576;
        } else if ((changed & 24576) == 0) {
            dirty = (composer.changedInt(glow == null ? -1 : glow.ordinal()) ? 16384 : 8192) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 64;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }

        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // The parameters themselves are reassigned, so the restart block below receives the
            // resolved glow and modifier along with the unchanged defaults mask.
            if (glowDefault != 0) {
                glow = GlowLevel.Glow;
            }

            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }

            t0_2 palette = (t0_2) composer.consume(u0_2.a);
            BaseShape shape = switch (variant.ordinal()) {
                case 0 -> smallShape;
                case 1 -> roundedShape;
                default -> throw new NoBranchMatchedException();
            };

            // Example for glow ordinal 2: a stroke 1.5 wide at 0.7 accent alpha here, then glow
            // alpha 0.25 and radius 16 below. Ordinal 1 has no stroke, alpha 0.05 and radius 4.
            Stroke stroke = switch (glow.ordinal()) {
                case 0 -> Strokes.of(1, Colors.withAlpha(0.4f, palette.accent));
                case 1 -> null;
                case 2 -> Strokes.of((float) 1.5, Colors.withAlpha(0.7f, palette.accent));
                default -> throw new NoBranchMatchedException();
            };

            float alpha = switch (glow.ordinal()) {
                case 0 -> 0.12f;
                case 1 -> 0.05f;
                case 2 -> 0.25f;
                default -> throw new NoBranchMatchedException();
            };

            float glowRadius = switch (glow.ordinal()) {
                case 0 -> 8;
                case 1 -> 4;
                case 2 -> 16;
                default -> throw new NoBranchMatchedException();
            };

            // Ordinal 0 gives a 180 card and ordinal 1 a 140 card, applied with withSize after
            // SizeModifiers.BASE is chained onto the modifier.
            int cardSize = switch (size.ordinal()) {
                case 0 -> 180;
                case 1 -> 140;
                default -> throw new NoBranchMatchedException();
            };

            // Both glow color arguments are the accent at the same computed alpha, and the content
            // lambda receives the palette, size, subtitle and title.
            Cards.clickableCard(onClick,
                    GlowModifiers.glow(SizeModifiers.withSize(modifier.then(SizeModifiers.BASE), (float) cardSize), glowRadius,
                            shape, Colors.withAlpha(alpha, palette.accent), Colors.withAlpha(alpha, palette.accent), 4),
                    false, shape, Cards.containerColor(palette.surface, composer), null, stroke,
                    ComposableLambdas.create(1166363464, new app.ui3.ContentLambda(palette, size, subtitle, title, 1), composer),
                    composer, 100663302, 164);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRefresher(title, subtitle, size, variant, glow, onClick, modifier, changed, defaults);
        }
    }
}
