/*
 * Callable that reads one boolean preference and returns defaultValue when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPrefReader implements Callable {
   @Override
   public final Object call() {
      // Unboxing here throws NullPointerException if defaultValue is null.
      boolean fallback = this.defaultValue;
      return this.preferences.getBoolean(this.key, fallback);
   }

   public BooleanPrefReader(SharedPreferences preferences, String key, Boolean defaultValue) {
      this.preferences = preferences;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final Boolean defaultValue;
   public final String key;
   public final SharedPreferences preferences;
}
