/*
 * Recycler adapter for the report dialog's attachment list, which mixes two row kinds. A
 * ReportUriAttachment is view type 2 and shows as an attached-file row with a delete icon. Any
 * other ReportTaggedItem is type 1 and shows as a screenshot prompt row. ReportClickListener edits
 * the dialog's attachments list and notifies this adapter, and the two listeners given here are
 * passed to the rows they belong to.
 */
package com.naver.workson.widget.dialog;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.LayoutResources;

public final class ReportAttachmentAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final ReportClickListener infoClickListener;
    public final ReportClickListener attachedClickListener;

    public ReportAttachmentAdapter(ArrayList arrayList, ReportClickListener reportClickListener, ReportClickListener reportClickListener2) {
        this.items = arrayList;
        this.infoClickListener = reportClickListener;
        this.attachedClickListener = reportClickListener2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Decided by runtime class, so a plain ReportTaggedItem such as the placeholder is type 1.
        return this.items.get(position) instanceof ReportUriAttachment ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder2, int position) {
        // Switches on the holder's own type, which matches the holder class made in
        // onCreateViewHolder, so each cast below is sound.
        int viewType = itemViewHolder2.getItemViewType();
        ArrayList arrayList = this.items;
        if (viewType == 2) {
            AttachedFileViewHolder attachedFileViewHolder = (AttachedFileViewHolder) itemViewHolder2;
            ReportUriAttachment reportUriAttachment = (ReportUriAttachment) arrayList.get(position);
            TextView textView = attachedFileViewHolder.fileNameText;
            String tag = reportUriAttachment.tag;
            textView.setText(tag);
            // The delete icon carries the tag so that removal can find the matching item. Removal
            // stops at the first equal tag, so two files with one tag can't be told apart.
            attachedFileViewHolder.deleteIcon.setTag(tag);
        } else if (viewType == 1) {
            ScreenshotRequiredViewHolder screenshotRequiredViewHolder = (ScreenshotRequiredViewHolder) itemViewHolder2;
            // Read as the base class, so any non-URI item shows its tag as the prompt text.
            String tag2 = ((ReportTaggedItem) arrayList.get(position)).tag;
            screenshotRequiredViewHolder.screenshotText.setText(tag2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 gets a prompt row, and every other type gets an attached-file row.
        return viewType == 1 ? new ScreenshotRequiredViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.works_on_report_attaching_info_row, viewGroup, false), this.infoClickListener) : new AttachedFileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.works_on_report_attached_row, viewGroup, false), this.attachedClickListener);
    }
}
