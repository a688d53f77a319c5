// Stand-in for Chromium's org.chromium.components.signin.base.GaiaId (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.signin.base;

public class GaiaId {
}
