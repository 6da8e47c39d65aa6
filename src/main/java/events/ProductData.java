/*
 * Holder for an optional Integer product id. Two instances are equal when both ids are null or
 * both are equal. The hash is the id's hash, or 0 for null, XOR 1000003; for example, id 7 hashes
 * to 1000004.
 */
package events;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductData)) {
            return false;
        }
        Integer otherId = ((ProductData) obj).productId;
        return this.productId == null ? otherId == null : this.productId.equals(otherId);
    }

    @Override
    public final int hashCode() {
        return (this.productId == null ? 0 : this.productId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
