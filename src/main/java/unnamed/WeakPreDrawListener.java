/*
 * Delivers a view's size to waiting callbacks on a pre-draw pass. It reaches its ViewSizeResolver
 * only through a WeakReference. On each pass with pending callbacks, it computes width and height
 * from the view's size, layout params and padding. If either size is not yet usable, it waits for
 * a later pass. Otherwise it notifies every callback, unregisters the resolver's listener and
 * clears the pending list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WeakPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference ownerRef;

    public WeakPreDrawListener(ViewSizeResolver sizeResolver) {
        this.ownerRef = new WeakReference(sizeResolver);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // After the resolver is collected, each pass does nothing but return true.
        ViewSizeResolver sizeResolver = (ViewSizeResolver) this.ownerRef.get();
        if (sizeResolver != null) {
            ArrayList callbacks = sizeResolver.callbacks;
            View view = sizeResolver.view;
            if (!callbacks.isEmpty()) {
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Missing layout params are passed as 0.
                int widthParam = layoutParams != null ? layoutParams.width : 0;
                int width = sizeResolver.getTargetDimension(view.getWidth(), widthParam, paddingLeft + paddingRight);
                int paddingTop = view.getPaddingTop();
                int paddingBottom = view.getPaddingBottom();
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                int heightParam = layoutParams2 != null ? layoutParams2.height : 0;
                int height = sizeResolver.getTargetDimension(view.getHeight(), heightParam, paddingTop + paddingBottom);
                // A dimension of 0 or below waits for a later pass, except Integer.MIN_VALUE,
                // which is accepted; for example, width 0 with height 50 returns early.
                if ((width <= 0 && width != Integer.MIN_VALUE) || (height <= 0 && height != Integer.MIN_VALUE)) {
                    return true;
                }

                // Iterating a copy lets a callback change the callbacks list without disturbing
                // this loop.
                Iterator it = new ArrayList(callbacks).iterator();
                while (it.hasNext()) {
                    ((SizeCallback) it.next()).onSizeReady(width, height);
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // removeOnPreDrawListener throws IllegalStateException on an observer that is no
                // longer alive.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(sizeResolver.preDrawListener);
                }
                sizeResolver.preDrawListener = null;
                // With the list empty, later passes skip all work until callbacks are added again.
                callbacks.clear();
            }
        }
        // Returning true lets the frame draw whether or not sizes were delivered.
        return true;
    }
}
