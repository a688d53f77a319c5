/*
 * A placeholder list row, most likely a loading indicator, that holds no scrapbook data and is
 * identified only by view type 9: every getter returns null, 0 or an empty list. It writes nothing
 * to a parcel and has no CREATOR, which the lint suppression allows.
 */
package com.naver.whale.belli.contents.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.naver.whale.api.model.ScrapbookCategoryResponse;

import java.util.Collections;
import java.util.List;

@SuppressLint("ParcelCreator")
public class BelliProgress implements ScrapbookItem {
    @Override
    public final ScrapbookCategoryResponse getCategory() {
        return null;
    }

    @Override
    public final String getContentType() {
        return null;
    }

    @Override
    public final long getId() {
        return 0;
    }

    @Override
    public final String getMemo() {
        return null;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final long getUserUid() {
        return 0;
    }

    @Override
    public final List getTagList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final long getUpdateAt() {
        return 0;
    }

    @Override
    public final int getViewType() {
        // The only value that tells this row apart: BelliItem rows use 2, 3 or 5, and the
        // memo-create row uses 8.
        return 9;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
