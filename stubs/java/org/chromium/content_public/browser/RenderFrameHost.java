// Stand-in for Chromium's org.chromium.content_public.browser.RenderFrameHost (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.content_public.browser;

public class RenderFrameHost {
}
