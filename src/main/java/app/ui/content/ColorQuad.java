/*
 * Holds four colours as packed long values and gives them value semantics, so instances with
 * matching colours compare equal. Each colour is compared through graphics.Colors.equal rather
 * than raw ==, and the hash folds all four fields in declaration order.
 */
package app.ui.content;

public final class ColorQuad {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public ColorQuad(long color1, long color2, long color3, long color4) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that != null
                && that instanceof ColorQuad) {
            ColorQuad other = (ColorQuad) that;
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
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = util.Outlined.mixHash(util.Outlined.mixHash(Long.hashCode(this.color1) * 31, this.color2, 31), this.color3, 31);
        return Long.hashCode(this.color4) + hash;
    }
}
