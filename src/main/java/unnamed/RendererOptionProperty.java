/*
 * Holds one value returned by a; setValue replaces it unless the options are flagged read-only, in
 * which case it throws IllegalStateException.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;

public final class RendererOptionProperty implements ReadOnlyProperty {
   public final PropertyOptions options;
   public Object value;

   public RendererOptionProperty(Object value, PropertyOptions options) {
      this.options = options;
      this.value = value;
   }

   @Override
   public final Object a(Object thisRef) {
      return this.value;
   }

   public final void setValue(Object value) {
      // The flag is read on every call, so setting it later blocks all further writes.
      if (!this.options.readOnly) {
         this.value = value;
      } else {
         throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
      }
   }

   @Override
   public final String toString() {
      return "ObservableProperty(value=" + this.value + ")";
   }
}
