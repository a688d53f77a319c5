/*
 * Orders Scope objects by calling compareTo on their u fields; a non-Scope argument throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
	public final int compare(Object first, Object second) {
		return ((Scope) first).u.compareTo(((Scope) second).u);
	}
}
