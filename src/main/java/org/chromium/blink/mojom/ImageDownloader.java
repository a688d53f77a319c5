package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.Interface;
import org.chromium.skia.mojom.BitmapN32;
import org.chromium.url.mojom.Url;

/**
 * Two ways to fetch an image, by URL or by axId. Both share the size limit and the cache flag.
 */
public interface ImageDownloader extends Interface {

    public static final Manager<ImageDownloader, ImageDownloader.Proxy> MANAGER = ImageDownloader_Internal.MANAGER;

    /**
     * Both download methods reply with the same triple: the HTTP status code, the bitmaps and
     * their sizes.
     */
    interface DownloadImage_Response {

        void call(int httpStatusCode, BitmapN32[] images, Size[] sizes);

    }


    interface DownloadImageFromAxNode_Response {

        void call(int httpStatusCode, BitmapN32[] images, Size[] sizes);

    }


    /**
     * Downloads the image at the URL and reports the bitmaps to the callback.
     */
    void downloadImage(Url url, boolean isFavicon, Size preferredSize, int maxBitmapSize, boolean bypassCache, DownloadImage_Response callback);

    /**
     * Downloads the image of an accessibility node and reports the bitmaps to the callback.
     */
    void downloadImageFromAxNode(int axId, Size preferredSize, int maxBitmapSize, boolean bypassCache, DownloadImageFromAxNode_Response callback);

    interface Proxy extends ImageDownloader, Interface.Proxy {
    }
}
