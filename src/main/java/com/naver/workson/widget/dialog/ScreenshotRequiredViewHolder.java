/*
 * Holds the screenshot prompt row's text and sends clicks on the row to the given listener.
 */
package com.naver.workson.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import unnamed.ViewIds;

public final class ScreenshotRequiredViewHolder extends RecyclerView.ViewHolder {
    public final TextView screenshotText;

    public ScreenshotRequiredViewHolder(View view, ReportClickListener reportClickListener) {
        super(view);
        this.screenshotText = (TextView) view.findViewById(ViewIds.screenshot_required);
        // The listener is on the whole row view, so a tap anywhere on the row counts, not only a
        // tap on the text.
        view.setOnClickListener(reportClickListener);
    }
}
