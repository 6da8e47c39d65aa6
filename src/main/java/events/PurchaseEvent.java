/*
 * Immutable event value with a required payload, a priority and optional ProductData. equals
 * compares payload and priority with equals, and productData in a null-safe way. hashCode folds
 * the same three fields in that order, multiplying and XOR-ing by 1000003, with a null productData
 * counting as 0.
 */
package events;

public final class PurchaseEvent {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public PurchaseEvent(Object payload, Priority priority, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PurchaseEvent)) {
            return false;
        }
        PurchaseEvent other = (PurchaseEvent) obj;
        ProductData otherData = other.productData;
        if (!this.payload.equals(other.payload) || !this.priority.equals(other.priority)) {
            return false;
        }
        if (this.productData == null) {
            if (otherData != null) {
                return false;
            }
        } else if (!this.productData.equals(otherData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // int arithmetic wraps on overflow, so 1000003 * 1000003 is already a wrapped constant,
        // and equal fields still always give the same result.
        int h = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        return (h ^ (this.productData == null ? 0 : this.productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // The text is labelled Event and always prints code and eventContext as null, because the
        // class has no such fields.
        StringBuilder sb = new StringBuilder("Event{code=null, payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(", eventContext=null}");
        return sb.toString();
    }
}
