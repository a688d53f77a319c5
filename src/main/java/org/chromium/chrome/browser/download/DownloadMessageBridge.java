package org.chromium.chrome.browser.download;

import org.chromium.base.annotations.CalledByNative;

/**
 * Receives a native call to show a download based message and forwards the decision of the user back
 * to native.
 */
public class DownloadMessageBridge {
    /** The pointer to the native bridge object. */
    public long a;

    /**
     * The pointer must be a live native bridge, or 0 once destroy() has run.
     */
    public DownloadMessageBridge(long nativePointer) {
        a = nativePointer;
    }

    /** Called when there is a response from the incognito message. */
    private void b(long downloadId, Boolean accepted) {
        // The Boolean is unboxed when passed on, so a null answer would throw here instead of
        // reaching native.
        c(downloadId, accepted);
    }

    @CalledByNative
    public static DownloadMessageBridge create(long nativePointer) {
        return new DownloadMessageBridge(nativePointer);
    }

    /** Forwards the decision of the user to native. */
    public final void c(long id, boolean accept) {
        // A zero pointer means native was destroyed. The user's decision is dropped rather than
        // sent to a freed object.
        if (a != 0) {
            o.c().a(a, id, accept);
        }
    }

    /** Called when the native object is destroyed. */
    @CalledByNative
    public final void destroy() {
        // Later user responses then hit the zero check in c() and are ignored.
        a = 0;
    }

    /**
     * Shows the incognito download message.
     * @param downloadId The id of the download.
     */
    @CalledByNative
    public void showIncognitoDownloadMessage(long downloadId) {
        DownloadManagerService.Q()
                .W(null)
                .O(accepted -> b(downloadId, accepted));
    }

    /** Forwards the decision of the user to native. */
    public interface a {
        /**
         * Called when a decision is made about the message.
         * @param nativeData The pointer to the native data structure.
         * @param downloadId The id of the download the decision is made about.
         * @param accept Whether the download should be accepted.
         */
        void a(long nativeData, long downloadId, boolean accept);
    }
}
