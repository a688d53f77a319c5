/*
 * Holds a LinkedHashMap, so its entries iterate in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedParams {
	public final LinkedHashMap entries;

	public OrderedParams(LinkedHashMap obj1) {
		this.entries = obj1;
	}
}
