/*
 * Implements ScrapbookItem as an empty row. Every accessor returns null, zero or an empty list,
 * except getViewType, which returns 1, so an adapter can choose a layout by view type without any
 * content. Parceling writes nothing and setDisplayName keeps nothing.
 */
package com.naver.whale.belli.contents.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.ScrapbookCategoryResponse;

import java.util.Collections;
import java.util.List;

@SuppressLint("ParcelCreator")
public class BelliCurrentLoadingItem implements ScrapbookItem {
    @Override
    public String getDisplayTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScrapbookCategoryResponse getCategory() {
        return null;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public String getMemo() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Nullable
    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public long getUserUid() {
        return 0;
    }

    @Override
    public int getViewType() {
        // View type 1 is the only non-empty value in this class, so code that switches on
        // getViewType can tell this row from content rows.
        return 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public long getCreatedAt() {
        return 0;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public void setDisplayName(String s) {

    }

    @Override
    public List<String> getTagList() {
        // Returns an immutable empty list rather than null, so callers can call isEmpty or iterate
        // without a null check.
        return Collections.emptyList();
    }
}
