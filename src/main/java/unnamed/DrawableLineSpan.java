/*
 * Paints a drawable over one text line, horizontally between two offsets and vertically over the
 * full height of that line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;

public final class DrawableLineSpan {
	public final int		id;
	public final Drawable	drawable;

	public DrawableLineSpan(Drawable drawable, int i) {
		this.id = i;
		this.drawable = drawable;
	}

	public final void draw(Canvas canvas, Layout layout, int startLine, int start, int end) {
		int lineTop = layout.getLineTop(startLine);
		int lineBottom = layout.getLineBottom(startLine);
		// Offsets may come in either order; e.g. start 120 and end 40 give bounds from 40 to 120.
		int min = Math.min(start, end);
		int max = Math.max(start, end);
		Drawable drawable = this.drawable;
		drawable.setBounds(min, lineTop, max, lineBottom);
		drawable.draw(canvas);
	}
}
