/*
 * Shows a scrapbook item's tags as wrapping chips in a RecyclerView laid out by a
 * FlexboxLayoutManager. The child layout and adapter are set up in onFinishInflate, so the view is
 * meant to be inflated from XML. The setters only store tags, keyword and click listener in
 * fields; nothing is redrawn until refresh calls the adapter.
 */
package com.naver.whale.belli;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Collections;
import java.util.List;

import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.TagListAdapter;

public class TagListViewGroup extends FrameLayout {
    public RecyclerView tagList;
    public TagListAdapter tagAdapter;
    /**
     * An immutable empty list until setTags replaces it; the caller's list is stored, not copied.
     */
    public List tags = Collections.emptyList();

    public TagListViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(ContextMenuLayouts.scrapbook_item_tag_list_view, this, true);
        tagList = findViewById(ContextMenuIds.tagList);
        // The adapter is given this view and kept in tagAdapter for refresh.
        tagList.setAdapter(tagAdapter = new TagListAdapter(this));
        // Flexbox places tags in rows and wraps to the next row when a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());

        tagList.setLayoutManager(manager);
    }

    /** The part of each tag that matches this keyword is coloured (a search's keyword). */
    public String keyword;
    public OnTagClickListener tagClickListener;

    /** A tap on a tag; the lists' ContentsListAdapter.OnTagClickListener is one. */
    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTagList(List<String> tags) {
        setTags(tags);
    }

    public void setHighlightKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchKeyword(String keyword) {
        setHighlightKeyword(keyword);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void refresh() {
        // tagAdapter is null before onFinishInflate, so refresh is then a no-op.
        if (tagAdapter != null) {
            tagAdapter.refresh();
        }
    }
}
