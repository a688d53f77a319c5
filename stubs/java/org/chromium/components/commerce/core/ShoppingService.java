// Stand-in for Chromium's org.chromium.components.commerce.core.ShoppingService (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.commerce.core;

public class ShoppingService {
}
