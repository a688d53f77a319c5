/*
 * Declares ColorChooserFactory, whose openColorChooser takes a ColorChooser InterfaceRequest, a
 * ColorChooserClient, the selected color as int and ColorSuggestion suggestions; MANAGER comes
 * from ColorChooserFactory_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceRequest;

public interface ColorChooserFactory extends Interface {

  static final Interface.Manager<ColorChooserFactory, ColorChooserFactory.Proxy> MANAGER = ColorChooserFactory_Internal.MANAGER;

  void openColorChooser(InterfaceRequest<ColorChooser> chooser, ColorChooserClient client, int selectedColor, ColorSuggestion[] suggestions);


  interface Proxy extends ColorChooserFactory, Interface.Proxy {
  }
}
