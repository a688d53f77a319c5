/*
 * Recycler adapter for the report selection dialog's list of strings that shows a check icon only
 * on the row at selectedIndex. Each row stores its position as its view tag. All rows share one
 * ReportSelectionClickListener built with type 1, which can read that tag to tell the rows apart.
 */
package com.naver.workson.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.LayoutResources;

public final class ReportSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ReportSelectionDialog dialog;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public ReportSelectionDialog.OnItemClickListener itemSelectedListener;
    public final List<String> items;
    /**
     * An index outside 0 to size minus 1, such as -1, leaves every row unmarked.
     */
    public int selectedIndex;
    public final ReportSelectionClickListener rowClickListener;

    public ReportSelectionAdapter(ReportSelectionDialog reportSelectionDialog, ArrayList arrayList, int selectedIndex) {
        this.dialog = reportSelectionDialog;
        this.items = arrayList;
        this.selectedIndex = selectedIndex;
        this.rowClickListener = new ReportSelectionClickListener(this, 1);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder2, int position) {
        SelectionItemViewHolder holder = (SelectionItemViewHolder) itemViewHolder2;
        // Set on each bind, so a recycled view never keeps the position of its previous row.
        holder.itemView.setTag(Integer.valueOf(position));
        String item = this.items.get(position);
        boolean selected = this.selectedIndex == position;
        holder.label.setText(item);
        // GONE, so unselected rows take no space for the mark.
        holder.checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.works_on_report_selection_dialog_row, viewGroup, false);
        // Attached once per created view rather than per bind, since the row is identified by its
        // tag.
        inflate.setOnClickListener(this.rowClickListener);
        return new SelectionItemViewHolder(inflate);
    }
}
