// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.LocationBarCoordinator (the address bar's coordinator): only the members the project calls.
package org.chromium.chrome.browser.omnibox;

public class LocationBarCoordinator {
    /** The phone's or the tablet's part of the location bar. */
    public interface SubCoordinator {
        default void destroy() {}
    }
}
