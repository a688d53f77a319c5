/*
 * Holds the views of one attached-file row: the file name text and a delete icon whose clicks go
 * to the given listener, which uses the icon's tag to find the attachment to remove.
 */
package com.naver.workson.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ViewIds;

public final class AttachedFileViewHolder extends RecyclerView.ViewHolder {
    public final TextView fileNameText;
    public final ImageView deleteIcon;

    public AttachedFileViewHolder(View view, ReportClickListener reportClickListener) {
        super(view);
        this.fileNameText = (TextView) view.findViewById(ViewIds.attached_file_name);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.delete_icon);
        this.deleteIcon = imageView;
        // Set once here and not on each bind, because the listener finds the row from the icon's
        // tag.
        imageView.setOnClickListener(reportClickListener);
    }
}
