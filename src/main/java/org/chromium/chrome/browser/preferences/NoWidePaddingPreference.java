package org.chromium.chrome.browser.preferences;

/**
 * Marker for preferences that skip wide paddings.
 */
public interface NoWidePaddingPreference {}
