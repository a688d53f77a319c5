package org.chromium.chrome.browser.theme.model;

import android.net.Uri;

/** An image the user picked on the device (its content URI), to become a background photo. */
public class WhaleImage {
    private final Uri uri;

    public WhaleImage(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
