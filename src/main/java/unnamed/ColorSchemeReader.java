/*
 * Resolves color scheme parameters from an intent's extras. It reads default parameters from the
 * extras, looks up the bundle stored for the requested scheme key, and merges that bundle over the
 * defaults one field at a time.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

public abstract class ColorSchemeReader
{
    public static ColorSchemeParams getColorSchemeParams(int n, Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return ColorSchemeParams.fromBundle(null);
        }
        final ColorSchemeParams defaultParams = ColorSchemeParams.fromBundle(extras);
        SparseArray<Bundle> sparseArray;
        // On API 34 and later the sparse array is read through a helper class; earlier releases
        // read the extra directly by its key.
        if (Build.VERSION.SDK_INT >= 34) {
            sparseArray = BundleApi34.getSchemeParams(extras);
        }
        else {
            sparseArray = (SparseArray<Bundle>)extras.getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS");
        }
        if (sparseArray != null) {
            // The int argument selects the scheme; when the array has no bundle for that key, the
            // defaults are returned unchanged.
            final Bundle bundle = sparseArray.get(n);
            if (bundle != null) {
                final ColorSchemeParams schemeParams = ColorSchemeParams.fromBundle(bundle);
                // Values missing from the scheme fall back to the intent's defaults
                Integer value;
                if ((value = schemeParams.toolbarColor) == null) {
                    value = defaultParams.toolbarColor;
                }
                Integer value2;
                if ((value2 = schemeParams.navigationBarColor) == null) {
                    value2 = defaultParams.navigationBarColor;
                }
                Integer value3;
                if ((value3 = schemeParams.navigationBarDividerColor) == null) {
                    value3 = defaultParams.navigationBarDividerColor;
                }
                // Example: if the scheme sets only a toolbar color, the result has that toolbar
                // color and both navigation bar colors from the defaults.
                return new ColorSchemeParams(value, value2, value3);
            }
        }
        return defaultParams;
    }
}
