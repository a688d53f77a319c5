/*
 * Supplies one full-size page per entry in pages, where each entry's value is also its view type.
 * Each page kind is created through the Creator and stored in pageViews by view type, so
 * getPageView can look it up later. A full bind forwards to the page's onBind. A payload bind
 * carrying BROWSER_UNLOCKED_PAYLOAD forwards only to onBrowserUnlocked.
 */
package com.naver.whale.taboverview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 각 아이템은 고정된 view type 을 갖고, view type 마다 하나의 OverviewPageView 가 생성되어 보관됩니다.
 */
public class OverviewPageAdapter extends RecyclerView.Adapter<OverviewPageAdapter.OverviewPageViewHolder> {
    /**
     * The three-argument onBindViewHolder treats this payload as a request to run
     * onBrowserUnlocked without a full rebind.
     */
    public static final String BROWSER_UNLOCKED_PAYLOAD = "PAYLOAD_BROWSER_UNLOCKED";

    public final List<Integer> pages;
    public final OverviewPageView.Creator creator;
    // 현재 생성된 OverviewPageView 들을 관리합니다. item == 1 --> index: 1
    public final OverviewPageView[] pageViews;
    public boolean simpleMode = true;

    public OverviewPageAdapter(@NonNull OverviewPageView.Creator creator, @NonNull List<Integer> pages) {
        this.creator = creator;
        this.pages = pages;
        // The array is sized by page count but indexed by view type, so every value in pages must
        // lie in 0..pages.size()-1. With pages [0, 1], the view for type 1 lands in slot 1.
        this.pageViews = new OverviewPageView[pages.size()];
    }

    public OverviewPageView getPageView(int item) {
        return pageViews[item];
    }

    @Override
    public void onBindViewHolder(@NonNull OverviewPageViewHolder holder, int position) {
        holder.bind();
    }

    /**
     * An empty payload list means a full rebind. A non-empty list without BROWSER_UNLOCKED_PAYLOAD
     * does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull OverviewPageViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (payloads.contains(BROWSER_UNLOCKED_PAYLOAD)) {
            holder.onBrowserUnlocked();
        }
    }

    @NonNull
    @Override
    public OverviewPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OverviewPageView overviewPageView = creator.create(parent, viewType);
        // A later creation for the same view type overwrites this slot, so getPageView returns the
        // most recently created view of that type.
        pageViews[viewType] = overviewPageView;
        overviewPageView
                .setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

        return new OverviewPageViewHolder(overviewPageView);
    }

    public void setSimpleMode(boolean simpleMode) {
        if (this.simpleMode != simpleMode) {
            this.simpleMode = simpleMode;
        }
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return pages.get(position);
    }

    public static class OverviewPageViewHolder extends RecyclerView.ViewHolder {
        public OverviewPageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The cast holds because onCreateViewHolder builds its holders around an OverviewPageView.
         */
        public void bind() {
            ((OverviewPageView) itemView).onBind();
        }

        public void onBrowserUnlocked() {
            ((OverviewPageView) itemView).onBrowserUnlocked();
        }
    }
}
