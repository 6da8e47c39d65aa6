/*
 * Supplies fixed label content for many small slots, choosing by kind among thirty branches that
 * each take the composer and a changed flag from the two invoke arguments. Every branch passes
 * changed & 1, and whether the low two bits differ from 2, to composer.O. When O returns true the
 * branch makes one call: x7_2.b with a fixed string, c3_2.b with a value from i.t() or a_2.w(), or
 * f2.r_2.b with a cached lambda. Otherwise it calls composer.R(). Any kind above 28 falls to the
 * default branch.
 */
package app.billing3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.content.c3_2;
import app.ui.content.x7_2;

import h0.i;
import h8.a_2;

/**
 * Keeps no state besides kind, so what a branch passes depends on kind alone. Some kinds duplicate
 * others: kinds 2 and 22 pass the same credits string, and kinds 1 and 5 make the same back call.
 */
public final class LabelContent implements Function2 {
    /**
     * Values 0 to 28 each select their own branch; negative or larger values all reach default.
     */
    public final int kind;
    public LabelContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to the composer and unboxes the second, so a null
        // or non-Integer second argument throws before O is reached.
        switch (kind) {
            // Kind 0 passes the upgrade label. The trailing 6, 0 and 262142 are the constants
            // every x7_2.b branch here uses, so a new text branch can copy this one and change
            // only the string.
            case 0: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                // Worked numbers: changed 6 gives 6 & 1 = 0 and 6 & 3 = 2, so O gets (0, false).
                // Changed 1 gives (1, true), and changed 0 gives (0, true). The x7_2.b call
                // happens only when O returns true.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Upgrade", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When O returns false the branch calls only R() and makes none of the other
                    // calls.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 passes i.t(), the back description and the constants 48 and 12 to c3_2.b, the
            // same call kind 5 makes.
            case 1: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    c3_2.b(i.t(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 passes the credits label, the same string kind 22 passes, so editing one
            // leaves the other unchanged.
            case 2: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Credits", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 passes the subscribe label; only the string differs from kind 0.
            case 3: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Subscribe", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 passes the help guide label, with the same constants as the other text
            // branches.
            case 4: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Help Guide", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 repeats kind 1 exactly, so changing the back description in one does not
            // change the other.
            case 5: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    c3_2.b(i.t(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 passes the settings label through the shared x7_2.b call.
            case 6: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 passes the how-to-use title string.
            case 7: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("How to use Quillbox", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 is the only branch that calls f2.r_2.b. It passes
            // BillingScreensKt.cachedLambda14 with 6 and 254 as the last two ints instead of
            // passing a label string itself.
            case 8: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    f2.r_2.b(BillingScreensKt.cachedLambda14, null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 passes the result of a_2.w() with a null description to c3_2.b. Kind 17 and
            // the default branch make this same call.
            case 9: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    c3_2.b(a_2.w(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 10 passes the version heading string.
            case 10: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Version", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 passes a fixed version number literal rather than a value read at run time,
            // so it stays the same unless this string is edited.
            case 11: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("1.0.0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 12 passes the encryption heading.
            case 12: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Encryption", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 13 passes the longer encryption description string, the longest text among the
            // branches.
            case 13: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("AES-256-GCM · Zero-knowledge · No server-side decryption", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 14 passes the website heading.
            case 14: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Website", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 15 passes the site domain as plain text. This branch only passes the text and
            // opens nothing.
            case 15: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("quillbox.example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 16 passes the privacy policy heading.
            case 16: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Privacy Policy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 17 makes the same a_2.w() call as kind 9, with a null description.
            case 17: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    c3_2.b(a_2.w(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 18 passes the terms of service heading.
            case 18: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Terms of Service", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 19 passes the biometric lock heading.
            case 19: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Biometric Lock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 20 passes the sentence about requiring fingerprint or face to open the app.
            case 20: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Require fingerprint or face to open the app", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 21 passes the username label.
            case 21: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Username", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 22 repeats kind 2's credits string.
            case 22: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Credits", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 23 passes the subscription label, which is a different string from kind 3's
            // subscribe label.
            case 23: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Subscription", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 24 passes the team label.
            case 24: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Team", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 25 passes the role label.
            case 25: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Role", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 26 passes the manage team label.
            case 26: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Manage Team", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 27 passes the create team label.
            case 27: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Create a Team", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Kind 28 passes the sentence about sharing credits and managing members; it is the
            // highest kind with its own branch.
            case 28: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    x7_2.b("Share credits and manage members", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Every kind not matched above, including negatives and values over 28, lands here and
            // makes the a_2.w() call. An unexpected kind therefore produces this branch's output
            // instead of an error.
            default: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    c3_2.b(a_2.w(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
