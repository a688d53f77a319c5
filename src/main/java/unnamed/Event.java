/*
 * Immutable event made of an optional integer code, a payload, a priority and optional product
 * data, with value-based equals and hashCode. code and productData may be null. payload and
 * priority are dereferenced directly, so a null in either throws in equals and hashCode.
 */
package unnamed;

public final class Event {
    public final Integer code;
    public final Object payload;
    public final EventPriority priority;
    public final ProductInfo productData;

    public Event(Integer code, Object payload, EventPriority priority, ProductInfo productData) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event other = (Event) obj;
            Integer code = this.code;
            if (code == null ? other.code == null : code.equals(other.code)) {
                Object otherPayload = other.payload;
                ProductInfo otherProductData = other.productData;
                if (this.payload.equals(otherPayload)) {
                    if (this.priority.equals(other.priority)) {
                        ProductInfo productData = this.productData;
                        return productData == null ? otherProductData == null : productData.equals(otherProductData);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // Each step XORs a field hash into the running value and multiplies by 1000003, with a
        // null code counting as 0; for example, a null code gives (0 ^ 1000003) * 1000003 before
        // the payload hash is mixed in.
        int hashCode = ((((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductInfo productData = this.productData;
        return ((productData != null ? productData.hashCode() : 0) ^ hashCode) * 1000003;
    }

    @Override
    public String toString() {
        // eventContext is always printed as null.
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + ((Object) null) + "}";
    }
}
