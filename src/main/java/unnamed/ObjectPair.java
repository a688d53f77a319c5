/*
 * Serializable immutable pair: equality compares both parts, the hash combines them, and the text
 * form prints as "(first, second)".
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
	public final Object first;
	public final Object second;

	public ObjectPair(Object obj, Object obj2) {
		this.first = obj;
		this.second = obj2;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean result = true;
		if (this == obj) return result;
		if (!(obj instanceof ObjectPair)) {
			result = false;
		} else {
			ObjectPair pair = (ObjectPair) obj;
			// Both components must match; either may be null.
			if (Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second)) {}
			else result = false;
		}
		return result;
	}

	@Override
	public final int hashCode() {
		int result = 0;
		Object first = this.first;

		if (first != null) result = first.hashCode();
		// Example: first hashing to 2 and second to 5 gives 2*31+5 = 67; a null part counts as 0.
		result = result * 31;
		first = this.second;
		if (first != null) result += first.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return "(" + this.first + ", " + this.second + ")";
	}
}
