/*
 * Immutable holder of a Rect plus two separate flags, one for each axis.
 */
package unnamed;

import android.graphics.Rect;

public final class RectBounds {
	public final Rect		clipRect;
	public final boolean	fitsHorizontally;
	public final boolean	fitsVertically;

	public RectBounds(Rect rect, boolean z, boolean z2) {
		clipRect = rect;
		fitsHorizontally = z;
		fitsVertically = z2;
	}
}
