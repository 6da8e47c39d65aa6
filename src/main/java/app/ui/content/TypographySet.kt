/*
 * Holds a full set of thirty text styles: fifteen base slots from display to label sizes and
 * fifteen emphasized slots, with value equality, hashing and a readable string. The constructor
 * takes eleven styles and a mask. It replaces masked styles with DefaultStyles and always takes
 * the four slots that have no parameter from DefaultStyles. It then copies each base style into
 * its emphasized slot. equals and hashCode walk all thirty fields in the same order.
 */
package app.ui.content

import styles.DefaultStyles
import text.TextStyle

/**
 * Instances are read through a composition local, as the members panel's labelLarge heading style
 * shows.
 */
class TypographySet {
    /**
     * Every field is nullable. A null argument whose mask bit is clear is stored as null, which
     * equals accepts but hashCode does not.
     */
    @JvmField
    val displayLarge: TextStyle?

    @JvmField
    val displayMedium: TextStyle?

    @JvmField
    val displaySmall: TextStyle?

    @JvmField
    val headlineLarge: TextStyle?

    @JvmField
    val headlineMedium: TextStyle?

    @JvmField
    val headlineSmall: TextStyle?

    @JvmField
    val titleLarge: TextStyle?

    @JvmField
    val titleMedium: TextStyle?

    @JvmField
    val titleSmall: TextStyle?

    @JvmField
    val bodyLarge: TextStyle?

    @JvmField
    val bodyMedium: TextStyle?

    @JvmField
    val bodySmall: TextStyle?

    @JvmField
    val labelLarge: TextStyle?

    @JvmField
    val labelMedium: TextStyle?

    @JvmField
    val labelSmall: TextStyle?

    @JvmField
    val displayLargeEmphasized: TextStyle?

    @JvmField
    val displayMediumEmphasized: TextStyle?

    @JvmField
    val displaySmallEmphasized: TextStyle?

    @JvmField
    val headlineLargeEmphasized: TextStyle?

    @JvmField
    val headlineMediumEmphasized: TextStyle?

    @JvmField
    val headlineSmallEmphasized: TextStyle?

    @JvmField
    val titleLargeEmphasized: TextStyle?

    @JvmField
    val titleMediumEmphasized: TextStyle?

    @JvmField
    val titleSmallEmphasized: TextStyle?

    @JvmField
    val bodyLargeEmphasized: TextStyle?

    @JvmField
    val bodyMediumEmphasized: TextStyle?

    @JvmField
    val bodySmallEmphasized: TextStyle?

    @JvmField
    val labelLargeEmphasized: TextStyle?

    @JvmField
    val labelMediumEmphasized: TextStyle?

    @JvmField
    val labelSmallEmphasized: TextStyle?

    constructor(
        displayLarge: TextStyle?,
        headlineLarge: TextStyle?,
        headlineMedium: TextStyle?,
        titleLarge: TextStyle?,
        titleMedium: TextStyle?,
        bodyLarge: TextStyle?,
        bodyMedium: TextStyle?,
        bodySmall: TextStyle?,
        labelLarge: TextStyle?,
        labelMedium: TextStyle?,
        labelSmall: TextStyle?,
        defaultsMask: Int,
    ) {
        // a set bit in defaultsMask selects the default style for that slot
        val resolvedDisplayLarge = if ((defaultsMask and 1) != 0) DefaultStyles.displayLarge else displayLarge
        // displayMedium and displaySmall have no parameter, so they always take the defaults; mask
        // bits 2 and 4 are never read.
        val resolvedDisplayMedium = DefaultStyles.displayMedium
        val resolvedDisplaySmall = DefaultStyles.displaySmall
        // Each slot has its own power-of-two bit in declaration order: headlineLarge 8,
        // headlineMedium 0x10, titleLarge 0x40, titleMedium 0x80. A mask of 0x48 therefore
        // defaults headlineLarge and titleLarge and keeps the other passed styles.
        val resolvedHeadlineLarge = if ((defaultsMask and 8) != 0) DefaultStyles.headlineLarge else headlineLarge
        val resolvedHeadlineMedium = if ((defaultsMask and 0x10) != 0) DefaultStyles.headlineMedium else headlineMedium
        // headlineSmall has no parameter either, so bit 0x20 is unused.
        val resolvedHeadlineSmall = DefaultStyles.headlineSmall
        val resolvedTitleLarge = if ((defaultsMask and 0x40) != 0) DefaultStyles.titleLarge else titleLarge
        val resolvedTitleMedium = if ((defaultsMask and 0x80) != 0) DefaultStyles.titleMedium else titleMedium
        // Likewise titleSmall always takes the default, and bit 0x100 is unused.
        val resolvedTitleSmall = DefaultStyles.titleSmall
        // Body and label slots use bits 0x200 to 0x4000, so a mask of 0x7E00 replaces all six of
        // them with defaults.
        val resolvedBodyLarge = if ((defaultsMask and 0x200) != 0) DefaultStyles.bodyLarge else bodyLarge
        val resolvedBodyMedium = if ((defaultsMask and 0x400) != 0) DefaultStyles.bodyMedium else bodyMedium
        val resolvedBodySmall = if ((defaultsMask and 0x800) != 0) DefaultStyles.bodySmall else bodySmall
        val resolvedLabelLarge = if ((defaultsMask and 0x1000) != 0) DefaultStyles.labelLarge else labelLarge
        val resolvedLabelMedium = if ((defaultsMask and 0x2000) != 0) DefaultStyles.labelMedium else labelMedium
        val resolvedLabelSmall = if ((defaultsMask and 0x4000) != 0) DefaultStyles.labelSmall else labelSmall
        // Base slots are assigned before the emphasized ones, which read them back through this.
        this.displayLarge = resolvedDisplayLarge
        this.displayMedium = resolvedDisplayMedium
        this.displaySmall = resolvedDisplaySmall
        this.headlineLarge = resolvedHeadlineLarge
        this.headlineMedium = resolvedHeadlineMedium
        this.headlineSmall = resolvedHeadlineSmall
        this.titleLarge = resolvedTitleLarge
        this.titleMedium = resolvedTitleMedium
        this.titleSmall = resolvedTitleSmall
        this.bodyLarge = resolvedBodyLarge
        this.bodyMedium = resolvedBodyMedium
        this.bodySmall = resolvedBodySmall
        this.labelLarge = resolvedLabelLarge
        this.labelMedium = resolvedLabelMedium
        this.labelSmall = resolvedLabelSmall
        // Each emphasized slot holds the same object as its base slot, so in any set built here
        // the two halves are identical.
        displayLargeEmphasized = this.displayLarge
        displayMediumEmphasized = this.displayMedium
        displaySmallEmphasized = this.displaySmall
        headlineLargeEmphasized = this.headlineLarge
        headlineMediumEmphasized = this.headlineMedium
        headlineSmallEmphasized = this.headlineSmall
        titleLargeEmphasized = this.titleLarge
        titleMediumEmphasized = this.titleMedium
        titleSmallEmphasized = this.titleSmall
        bodyLargeEmphasized = this.bodyLarge
        bodyMediumEmphasized = this.bodyMedium
        bodySmallEmphasized = this.bodySmall
        labelLargeEmphasized = this.labelLarge
        labelMediumEmphasized = this.labelMedium
        labelSmallEmphasized = this.labelSmall
    }

    /**
     * Identity returns true at once. Otherwise all thirty fields must be equal under ==, and the
     * first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, including null, returns false.
        if (other !is TypographySet) {
            return false
        }
        // == on nullable styles treats two nulls as equal and a null against a style as different.
        if (displayLarge != other.displayLarge) {
            return false
        }
        if (displayMedium != other.displayMedium) {
            return false
        }
        if (displaySmall != other.displaySmall) {
            return false
        }
        if (headlineLarge != other.headlineLarge) {
            return false
        }
        if (headlineMedium != other.headlineMedium) {
            return false
        }
        if (headlineSmall != other.headlineSmall) {
            return false
        }
        if (titleLarge != other.titleLarge) {
            return false
        }
        if (titleMedium != other.titleMedium) {
            return false
        }
        if (titleSmall != other.titleSmall) {
            return false
        }
        if (bodyLarge != other.bodyLarge) {
            return false
        }
        if (bodyMedium != other.bodyMedium) {
            return false
        }
        if (bodySmall != other.bodySmall) {
            return false
        }
        if (labelLarge != other.labelLarge) {
            return false
        }
        if (labelMedium != other.labelMedium) {
            return false
        }
        if (labelSmall != other.labelSmall) {
            return false
        }
        // Emphasized fields are compared too, even though this constructor always makes them match
        // the base fields.
        if (displayLargeEmphasized != other.displayLargeEmphasized) {
            return false
        }
        if (displayMediumEmphasized != other.displayMediumEmphasized) {
            return false
        }
        if (displaySmallEmphasized != other.displaySmallEmphasized) {
            return false
        }
        if (headlineLargeEmphasized != other.headlineLargeEmphasized) {
            return false
        }
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) {
            return false
        }
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) {
            return false
        }
        if (titleLargeEmphasized != other.titleLargeEmphasized) {
            return false
        }
        if (titleMediumEmphasized != other.titleMediumEmphasized) {
            return false
        }
        if (titleSmallEmphasized != other.titleSmallEmphasized) {
            return false
        }
        if (bodyLargeEmphasized != other.bodyLargeEmphasized) {
            return false
        }
        if (bodyMediumEmphasized != other.bodyMediumEmphasized) {
            return false
        }
        if (bodySmallEmphasized != other.bodySmallEmphasized) {
            return false
        }
        if (labelLargeEmphasized != other.labelLargeEmphasized) {
            return false
        }
        if (labelMediumEmphasized != other.labelMediumEmphasized) {
            return false
        }
        if (labelSmallEmphasized != other.labelSmallEmphasized) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, multiplying by 31 before adding each
        // one. Any null field makes !! throw NullPointerException, so only sets with all thirty
        // styles present can be hashed, for example as map keys.
        var result = displayLarge!!.hashCode()
        result = 31 * result + displayMedium!!.hashCode()
        result = 31 * result + displaySmall!!.hashCode()
        result = 31 * result + headlineLarge!!.hashCode()
        result = 31 * result + headlineMedium!!.hashCode()
        result = 31 * result + headlineSmall!!.hashCode()
        result = 31 * result + titleLarge!!.hashCode()
        result = 31 * result + titleMedium!!.hashCode()
        result = 31 * result + titleSmall!!.hashCode()
        result = 31 * result + bodyLarge!!.hashCode()
        result = 31 * result + bodyMedium!!.hashCode()
        result = 31 * result + bodySmall!!.hashCode()
        result = 31 * result + labelLarge!!.hashCode()
        result = 31 * result + labelMedium!!.hashCode()
        result = 31 * result + labelSmall!!.hashCode()
        // The emphasized half adds fifteen more steps, even though its values repeat the base
        // half.
        result = 31 * result + displayLargeEmphasized!!.hashCode()
        result = 31 * result + displayMediumEmphasized!!.hashCode()
        result = 31 * result + displaySmallEmphasized!!.hashCode()
        result = 31 * result + headlineLargeEmphasized!!.hashCode()
        result = 31 * result + headlineMediumEmphasized!!.hashCode()
        result = 31 * result + headlineSmallEmphasized!!.hashCode()
        result = 31 * result + titleLargeEmphasized!!.hashCode()
        result = 31 * result + titleMediumEmphasized!!.hashCode()
        result = 31 * result + titleSmallEmphasized!!.hashCode()
        result = 31 * result + bodyLargeEmphasized!!.hashCode()
        result = 31 * result + bodyMediumEmphasized!!.hashCode()
        result = 31 * result + bodySmallEmphasized!!.hashCode()
        result = 31 * result + labelLargeEmphasized!!.hashCode()
        result = 31 * result + labelMediumEmphasized!!.hashCode()
        result = 31 * result + labelSmallEmphasized!!.hashCode()
        // Int multiplication wraps on overflow, so the result can be any Int, including a negative
        // one.
        return result
    }

    override fun toString(): String {
        // Lists all thirty fields in declaration order under the Typography name, using each
        // style's own string form; null slots print as null.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" +
            displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium +
            ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium +
            ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized + ", displaySmallEmphasized=" +
            displaySmallEmphasized + ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized + ", headlineSmallEmphasized=" +
            headlineSmallEmphasized + ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized + ", titleSmallEmphasized=" + titleSmallEmphasized +
            ", bodyLargeEmphasized=" + bodyLargeEmphasized + ", bodyMediumEmphasized=" + bodyMediumEmphasized +
            ", bodySmallEmphasized=" + bodySmallEmphasized + ", labelLargeEmphasized=" + labelLargeEmphasized +
            ", labelMediumEmphasized=" + labelMediumEmphasized + ", labelSmallEmphasized=" + labelSmallEmphasized +
            ")"
    }
}
