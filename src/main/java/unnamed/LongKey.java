/*
 * Key wrapping a long id: two keys are equal exactly when their ids match, and the hash mixes the
 * id with fixed constant values.
 */
package unnamed;

import java.util.Arrays;

public final class LongKey {
	public final long id;

	public LongKey(long j) {
		id = j;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean equal = true;

		if (this != obj) {
			if (obj instanceof LongKey) {
				LongKey key = (LongKey) obj;
				if (id != key.id || !ObjectUtils.equal(null, null)) {
					equal = false;
				}
			} else equal = false;
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		// Only the first element varies, so equal ids always give equal hashes, as equals
		// requires.
		Object[] objArr = {Long.valueOf(this.id), Integer.valueOf(0), 0 != 0 ? Boolean.TRUE : Boolean.FALSE, (Object) null};
		return Arrays.hashCode(objArr);
	}

}
