/*
 * Returns the application locales of the given object, which must be a LocaleManager or the cast
 * throws.
 */
package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleCompat {
   public static LocaleList getApplicationLocales(Object localeManager) {
      return ((LocaleManager)localeManager).getApplicationLocales();
   }
}
