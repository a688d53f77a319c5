/*
 * Holds shared constants and a helper that cuts out the strip of a rectangle covered by an Insets
 * value set on exactly one edge.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.Collections;
import java.util.List;

public abstract class RectUtils {

    public static boolean mUseCompat;

    public static boolean mInitialized;

    /**
     * Shared empty values: a 0×0 Size and the immutable empty list.
     */
    public static final Size ZERO_SIZE = new Size(0, 0);

    public static final List EMPTY_LIST = Collections.EMPTY_LIST;

    // Returns the strip of rect along the single non-zero edge, or an empty Rect
    // when no edge or more than one edge is set
    public static Rect applyInsetsToRect(Rect rect, Insets okRect) {

        boolean disturbanceEvents = false;
        // Work on a copy so the caller's rect is never changed.
        Rect okRectImpl = new Rect(rect);
        if (okRect.left != 0) {
            // Example: rect (0,0,100,50) with a left inset of 10 gives (0,0,10,50); a right inset
            // of 10 instead gives (90,0,100,50).
            okRectImpl.right = rect.left + okRect.left;
            disturbanceEvents = true;
        }
        if (okRect.top != 0) {
           if (disturbanceEvents) {
               return new Rect();
           }
            okRectImpl.bottom = rect.top + okRect.top;
            disturbanceEvents = true;
        }
        if (okRect.right != 0) {
            if (disturbanceEvents) {
                return  new Rect();
            }
            okRectImpl.left= rect.right - okRect.right;
            disturbanceEvents = true;
        }
        if (okRect.bottom != 0) {
            if (disturbanceEvents) {
                return new Rect();
            }
            okRectImpl.top = rect.bottom - okRect.bottom;
            disturbanceEvents = true;
        }
        if (!disturbanceEvents) {
            return new Rect();
        }

        return okRectImpl;
    }

}
