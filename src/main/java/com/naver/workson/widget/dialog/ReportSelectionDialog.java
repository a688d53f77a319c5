/*
 * Shows a full-screen, swipe-closable list of strings with at most one selected row. Items,
 * selected index and item listener may be set before or after onCreate. Each setter stores the
 * value in the dialog and forwards it to the adapter only once onCreate has created the adapter,
 * and onCreate hands over whatever was stored.
 */
package com.naver.workson.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.workson.widget.WhaleOnSwipeClosableContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public class ReportSelectionDialog extends DefaultDialog {
    /**
     * Action code passed to the ReportSelectionClickListener attached to the root view.
     */
    public static final int INITIAL_STATE;

    /**
     * -1 means no row is selected.
     */
    public int selectedIndex = -1;

    public final ArrayList<String> items = new ArrayList<>();

    public ReportSelectionAdapter adapter;

    public RecyclerView list;

    public WhaleOnSwipeClosableContainer container;

    public View rootView;

    public OnItemClickListener itemClickListener;

    public ReportSelectionDialog(Context context, OnItemClickListener itemClickListener) {
        this(context, 0, itemClickListener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.works_on_report_selection_dialog);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(17170445);
        }
        this.rootView = findViewById(ViewIds.works_on_single_selection_root);
        this.list = (RecyclerView)findViewById(ViewIds.single_selection_list_item);
        this.container = (WhaleOnSwipeClosableContainer)findViewById(ViewIds.works_on_single_selection_container);
        this.rootView.setOnClickListener(new ReportSelectionClickListener(this, INITIAL_STATE));
        this.container.swipeDelegate = new SwipeCloseDelegate(this);
        RecyclerView recyclerView = this.list;
        ReportSelectionAdapter reportSelectionAdapter = new ReportSelectionAdapter(this, this.items, this.selectedIndex);
        recyclerView.setAdapter(reportSelectionAdapter);
        this.adapter = reportSelectionAdapter;
        // 1 is vertical orientation, and false keeps the first item at the top.
        this.list.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Copies a listener set before onCreate, because setOnItemClickListener could not reach
        // the adapter then.
        this.adapter.itemSelectedListener = this.itemClickListener;
    }

    public final void setItems(List<String> items, int initSelectedId) {
        // The list is refilled in place, which keeps the same list object that onCreate hands to
        // the adapter.
        this.items.clear();
        this.items.ensureCapacity(items.size());
        this.items.addAll(items);
        if (this.adapter != null)
            this.adapter.notifyDataSetChanged();
        setSelectedIndex(initSelectedId);
    }

    public final void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        if (this.adapter != null)
            this.adapter.itemSelectedListener = itemClickListener;
    }

    /**
     * Only the rows whose selection state changed are notified. Moving from 2 to 5 refreshes row 5
     * and then row 2, clearing with -1 refreshes only the old row, and the same index refreshes
     * nothing.
     */
    public final void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            int tmp = this.selectedIndex;
            this.selectedIndex = selectedIndex;
            if (this.adapter != null) {
                this.adapter.selectedIndex = this.selectedIndex;
                if (selectedIndex >= 0) {
                    this.adapter.notifyItemChanged(this.selectedIndex);
                }
                if (tmp >= 0)
                    this.adapter.notifyItemChanged(tmp);
            }
        }
    }

    public ReportSelectionDialog(Context context, int themeResId, OnItemClickListener itemClickListener) {
        super(context, themeResId);
        this.itemClickListener = itemClickListener;
    }

    static {
        INITIAL_STATE = 0;
    }

    public interface OnItemClickListener {
        void onClick(Dialog dialog, int position);
    }
}
