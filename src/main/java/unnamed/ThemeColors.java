package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Resolves theme attributes to colors through MaterialAttributes.resolve and blends colors by
 * alpha. When an attribute resolves, a non-zero resourceId is looked up as a color resource;
 * otherwise the inline data is the color. getRequiredColor and getColorFromView throw when the
 * attribute is unset, while getColorOrFallback returns the given fallback. layerColor and
 * compositeAlpha scale a color's alpha before it is used.
 */
public abstract class ThemeColors {

    public static int getRequiredColor(Context context, int attr, String componentName) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            return resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
        }
        // The message names the component and the attribute's resource name so the theme gap can
        // be located.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
    }

    public static int getColorOrFallback(Context context, int attr, int fallback) {
        Integer num;
        TypedValue typedValue = MaterialAttributes.resolve(context, attr);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            num = resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
        } else {
            num = null;
        }
        // Any resolved value is returned, including 0; fallback is used only when resolve returns
        // null.
        if (num != null) {
            return num.intValue();
        }
        return fallback;
    }

    public static int getColorFromView(View view, int attr) {
        Context context = view.getContext();
        Context themeContext = view.getContext();
        // The view's class name stands in for the component name in the error; getCanonicalName
        // returns null for anonymous and local classes.
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue typedValue = MaterialAttributes.resolve(themeContext, attr);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            return resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, themeContext.getResources().getResourceName(attr)));
    }

    public static int layerColor(float ratio, int background, int color) {
        // Scales the color's alpha by ratio with rounding, then composites the result over
        // background; for example, alpha 200 and ratio 0.5 give alpha 100.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * ratio)), background);
    }

    public static int compositeAlpha(int color, int alpha) {
        // Integer division truncates: alpha 200 and alpha 128 give 25600 / 255 = 100.
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255);
    }
}
