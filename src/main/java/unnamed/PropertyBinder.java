/*
 * Callback that applies values from a PropertyModel to a target object passed as Object.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface PropertyBinder {
  void bind(PropertyModel propertyModel, Object target);
}
