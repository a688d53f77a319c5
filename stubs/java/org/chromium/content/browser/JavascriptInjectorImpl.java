// Stand-in for Chromium's org.chromium.content.browser.JavascriptInjectorImpl (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.content.browser;

public class JavascriptInjectorImpl {
}
