/*
 * Holds six colours as packed long values with value equality. equals compares each pair in order
 * through graphics.Colors.equal and stops at the first mismatch, and hashCode combines all six.
 * The fields are public and final, so callers read them directly and they never change after
 * construction.
 */
package app.ui.content;

public final class ColorSextet {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;

    public ColorSextet(long color1, long color2, long color3, long color4, long color5, long color6) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that != null
                && that instanceof ColorSextet) {
            ColorSextet other = (ColorSextet) that;
            if (!graphics.Colors.equal(this.color1, other.color1)) {
                return false;
            }
            if (!graphics.Colors.equal(this.color2, other.color2)) {
                return false;
            }
            if (!graphics.Colors.equal(this.color3, other.color3)) {
                return false;
            }
            if (!graphics.Colors.equal(this.color4, other.color4)) {
                return false;
            }
            if (!graphics.Colors.equal(this.color5, other.color5)) {
                return false;
            }
            if (!graphics.Colors.equal(this.color6, other.color6)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = util.Outlined.mixHash(util.Outlined.mixHash(util.Outlined.mixHash(util.Outlined.mixHash(Long.hashCode(this.color1) * 31, this.color2, 31), this.color3, 31), this.color4, 31), this.color5, 31);
        return Long.hashCode(this.color6) + hash;
    }
}
