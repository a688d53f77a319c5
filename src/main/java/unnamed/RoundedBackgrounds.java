package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** A view's plain background colour with rounded corners. */
public final class RoundedBackgrounds {
    private RoundedBackgrounds() {}

    public static Drawable create(View view, int cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        Drawable current = view.getBackground();
        if (current instanceof ColorDrawable) {
            drawable.setColor(((ColorDrawable) current).getColor());
        } else if (current instanceof GradientDrawable) {
            drawable.setColor(((GradientDrawable) current).getColor());
        }
        return drawable;
    }
}
