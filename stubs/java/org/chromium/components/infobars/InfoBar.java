// Stand-in for Chromium's org.chromium.components.infobars.InfoBar (a bar the engine shows over a page): only the members the project calls.
package org.chromium.components.infobars;

public abstract class InfoBar {
}
