/*
 * Abstract drawable that also receives callbacks from the drawable it is given.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableHost extends Drawable implements Drawable.Callback, DrawableCallbackSource {
    public abstract void setDrawable(Drawable drawable);
}
