/*
 * Pairs an Android Uri with a caller-given type and MIME type; only the Uri is final, so the MIME
 * type can be reassigned.
 */
package com.naver.whale.handoff.data;

import android.net.Uri;

public class HandoffUriData extends HandoffBaseData {

    public final Uri uri;
    public String mimeType;

    public HandoffUriData(Uri uri, String type, String mimeType) {
        this.type = type;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public Uri getUri() {
        return uri;
    }
}
