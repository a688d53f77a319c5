package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * Remote color chooser; setSelectedColor sends one int color and expects no reply.
 */
public interface ColorChooser extends Interface {

  static final Interface.Manager<ColorChooser, ColorChooser.Proxy> MANAGER = ColorChooser_Internal.MANAGER;

  void setSelectedColor(int color);


  interface Proxy extends ColorChooser, Interface.Proxy {
  }
}
