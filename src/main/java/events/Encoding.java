/*
 * Immutable value identified only by its name. The constructor rejects null with a
 * NullPointerException, equals compares names, hashCode is the name's hash XOR 1000003, and
 * toString shows the name in double quotes.
 */
package events;

import shared.StringUtil;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringUtil.concat(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
