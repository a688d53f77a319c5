/*
 * Attachment list entry for a chosen file, holding its Uri, size and file name plus the inherited
 * tag used for display and removal.
 */
package com.naver.workson.widget.dialog;

import android.net.Uri;

public final class ReportUriAttachment extends ReportTaggedItem {
    public final Uri uri;
    public final long size;
    public final String fileName;

    public ReportUriAttachment(Uri uri, String tag, long size, String fileName) {
        super(tag);
        this.uri = uri;
        this.size = size;
        this.fileName = fileName;
    }
}
