/*
 * Value wrapper with equality and hashing based on the wrapped object, which may be null. Its text
 * form depends on whether the object is a FailureMarker. EMPTY is a shared NullMarker instance.
 */
package unnamed;

public final class ValueHolder {
	public static final NullMarker	EMPTY	= new NullMarker();
	public final Object				value;

	public ValueHolder(Object obj) {
		this.value = obj;
	}

	@Override
	public final boolean equals(Object obj) {
		ValueHolder pv;
		// A ValueHolder is equal to another only when both wrapped values are equal, two nulls
		// included.
		if (obj instanceof ValueHolder) {
			pv = (ValueHolder) obj;
			Object obj2 = pv.value;
			if (Intrinsics.areEqual(this.value, obj2)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Object obj = this.value;
		if (obj == null) {
			return 0;
		} else {
			return obj.hashCode();
		}
	}

	@Override
	public final String toString() {
		Object obj;
		String str;
		obj = this.value;
		// A FailureMarker prints its own text; any other value, null included, prints as
		// "Value(x)".
		if (obj instanceof FailureMarker) {
			str = obj.toString();
		} else {
			str = "Value(" + obj + ")";
		}
		return str;
	}
}
