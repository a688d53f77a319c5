/*
 * Abstract base for ScrapbookManager.Delegate implementations that must be Parcelable, supplying
 * empty item callbacks and an empty parcel form.
 */
package com.naver.whale.belli;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.contents.model.ScrapbookItem;

public abstract class DelegateBase implements Parcelable, ScrapbookManager.Delegate {

    /**
     * Empty default, so subclasses override this only when they react to item position refreshes.
     */
    @Override
    public void refreshItemPositions(ScrapbookItem item) {
        // nothing
    }

    /**
     * Item changes are ignored unless a subclass overrides this.
     */
    @Override
    public void onItemChanged(int position, ScrapbookItem item) {
        // nothing
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, so the parcel holds no delegate state.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // no-op
    }
}
