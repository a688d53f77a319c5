/*
 * Builds WindowInsetsCompat objects from a platform WindowInsets kept in the builder. System
 * window insets are applied to that WindowInsets as they arrive. Stable insets are held and
 * written into the result's bundle, together with the base class's insets array, when build is
 * called.
 */
package unnamed;

import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends WindowInsetsCompatImplBase {
    public static Field consumedField;
    public static boolean consumedFieldFetched;
    public static Constructor constructor;
    public static boolean constructorFetched;
    public WindowInsets windowInsets;
    public Insets stableInsets;

    @Override
    public final WindowInsetsCompat build() {
        ensureInitialized();
        WindowInsetsCompat windowInsetsCompat_newInstance = WindowInsetsCompat.newInstance(null, this.windowInsets);
        Insets[] insetsArr = this.insets;
        InsetsBundle insetsBundle = windowInsetsCompat_newInstance.bundle;
        insetsBundle.setInsets(insetsArr);
        insetsBundle.setStableInsets(this.stableInsets);
        return windowInsetsCompat_newInstance;
    }

    @Override
    public final void storeStableInsets(Insets stableInsets) {
        this.stableInsets = stableInsets;
    }

    @Override
    public final void setSystemWindowInsets(Insets insets) {
        WindowInsets windowInsets = this.windowInsets;
        // With a null WindowInsets the call does nothing, so those system window insets are not
        // kept.
        if (windowInsets != null) {
            this.windowInsets = windowInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    public WindowInsetsCompatImpl() {
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
