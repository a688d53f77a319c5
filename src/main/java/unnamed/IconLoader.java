package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/** Loads a menu icon (vector or not) in the given theme. */
public final class IconLoader {
    public static Drawable load(Resources resources, int id, Resources.Theme theme) {
        return VectorDrawableCompat.create(resources, id, theme);
    }
}
