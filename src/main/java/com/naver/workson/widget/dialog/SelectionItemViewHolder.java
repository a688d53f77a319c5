/*
 * Holds one selection row's text label and check icon, looked up once from the item view so that
 * row binding can reuse them.
 */
package com.naver.workson.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewIds;

public final class SelectionItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final ImageView checkIcon;

    /**
     * Either field is null if the row layout lacks that id.
     */
    public SelectionItemViewHolder(@NonNull View itemView) {
        super(itemView);
        this.label = itemView.findViewById(ViewIds.text);
        this.checkIcon = itemView.findViewById(ViewIds.icon_check);
    }
}
