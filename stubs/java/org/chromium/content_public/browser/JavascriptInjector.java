// Stand-in for Chromium's org.chromium.content_public.browser.JavascriptInjector (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.content_public.browser;

public class JavascriptInjector {
}
