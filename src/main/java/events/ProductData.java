package events;

/**
 * Value holder for an optional product id, compared by value.
 */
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
        Integer productId = ((ProductData) obj).productId;
        Integer productId2 = this.productId;
        // Two null ids count as equal.
        return productId2 == null ? productId == null : productId2.equals(productId);
    }

    @Override
    public final int hashCode() {
        Integer productId = this.productId;
        // A null id hashes as 0 ^ 1000003 = 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
