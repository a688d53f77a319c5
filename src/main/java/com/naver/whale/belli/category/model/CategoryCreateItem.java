/*
 * An entry with no state: its id and display name are empty strings, it writes nothing to a
 * Parcel, and CREATOR rebuilds it.
 */
package com.naver.whale.belli.category.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.category.CategoryAdapterContract;

import unnamed.CategoryCreateItemCreator;

public class CategoryCreateItem implements CategoryAdapterContract.CategoryItemBase {
    public static final Parcelable.Creator<CategoryCreateItem> CREATOR = new CategoryCreateItemCreator();

    public CategoryCreateItem() {
    }

    /**
     * Builds the same entry as the no-arg constructor.
     */
    public CategoryCreateItem(int i) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the creator has nothing to read back.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final String getDisplayName() {
        return "";
    }
}
