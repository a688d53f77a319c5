// Stand-in for Chromium's org.chromium.components.dom_distiller.core.DomDistillerUrlUtils (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.dom_distiller.core;

public class DomDistillerUrlUtils {
}
