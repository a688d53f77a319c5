package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * One-way callback interface; didChooseColor passes the chosen color as int.
 */
public interface ColorChooserClient extends Interface {

  static final Interface.Manager<ColorChooserClient, ColorChooserClient.Proxy> MANAGER = ColorChooserClient_Internal.MANAGER;

  void didChooseColor(int color);


  interface Proxy extends ColorChooserClient, Interface.Proxy {
  }
}
