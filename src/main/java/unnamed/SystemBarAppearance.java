/*
 * Static helpers that set or clear single system bar appearance flags through a
 * WindowInsetsController.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarAppearance {
  public static void clearAppearance(WindowInsetsController windowInsetsController) {
    windowInsetsController.setSystemBarsAppearance(0, 0);
  }

  public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
    // setSystemBarsAppearance changes only the bits set in its second argument, the mask, to their
    // values in the first, so (8, 8) turns bit 8 on and (0, 8) turns it off, leaving the other
    // appearance bits alone.
    windowInsetsController.setSystemBarsAppearance(8, 8);
  }

  public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
    windowInsetsController.setSystemBarsAppearance(0, 8);
  }

  public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
    windowInsetsController.setSystemBarsAppearance(16, 16);
  }

  public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
    windowInsetsController.setSystemBarsAppearance(0, 16);
  }
}
