/*
 * Attachment list entry that holds only a tag, which rows display and removal matches on.
 */
package com.naver.workson.widget.dialog;

public class ReportTaggedItem {
    public final String tag;

    public ReportTaggedItem(String tag) {
        this.tag = tag;
    }
}
