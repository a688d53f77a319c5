/*
 * A BelliItem for saved files that adds nothing of its own: both constructors defer to the parent,
 * so it keeps view type 2 and parcels the same fields.
 */
package com.naver.whale.belli.contents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.BelliListResponse;

import unnamed.ScrapbookFileItemCreator;

public class ScrapbookFileItem extends BelliItem {
    public static final Parcelable.Creator<ScrapbookFileItem> CREATOR = new ScrapbookFileItemCreator();

    public ScrapbookFileItem(Parcel parcel) {
        super(parcel);
    }

    public ScrapbookFileItem(BelliListResponse response) {
        super(response);
    }
}
