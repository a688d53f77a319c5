/*
 * Static wrappers that read a float resource by id and rebase a theme, passing straight through to
 * the platform calls.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourceHelper {
    public static float getFloatResource(int id, Resources resources) {
        return resources.getFloat(id);
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
