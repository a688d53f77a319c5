/*
 * Creates the XrExtensions instance once, when the class is initialized, and right after that
 * passes it by reflection to the static setCurrentExtensions method of the extensions class.
 */
package unnamed;

import com.android.extensions.xr.XrExtensions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Holds the XrExtensions instance and registers it as the current extensions. */
public abstract class XrExtensionsInitializer {
  public static final XrExtensions extensions = ExtensionsSupport.createExtensions();

  static {
      try {
          Method setCurrentExtensionsMethod = ExtensionsSupport.getExtensionsClass().getDeclaredMethod(
                  "setCurrentExtensions", ExtensionsSupport.getExtensionsClass());
          setCurrentExtensionsMethod.setAccessible(true);
          // The null receiver means setCurrentExtensions is called as a static method; the
          // reflection exceptions are caught, so class initialization still completes.
          setCurrentExtensionsMethod.invoke(null, extensions);
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | SecurityException e) {
          e.toString();
      }
  }

}
