/*
 * Declares one callback-based call that takes a client id, page Url and Options and is answered
 * with an ImageResult. MANAGER comes from the internal class that builds its proxies and stubs.
 */
package org.chromium.page_image_service.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.url.mojom.Url;

public interface PageImageServiceHandler extends Interface {
    public static final Interface.Manager<PageImageServiceHandler, PageImageServiceHandler.Proxy>
            MANAGER = PageImageServiceHandler_Internal.MANAGER;

    interface GetPageImageUrl_Response {
        void onResult(ImageResult result);
    }

    void getPageImageUrl(
            int clientId, Url pageUrl, Options options, GetPageImageUrl_Response callback);

    interface Proxy extends PageImageServiceHandler, Interface.Proxy {}
}
