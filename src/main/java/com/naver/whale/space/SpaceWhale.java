/*
 * Parcelable state for one space: the id of the tab it shows (-1 for none), a level, a count and a
 * selected flag. writeToParcel and the Parcel constructor must keep the same field order (tabId,
 * level, count, selected), with selected stored as 1 or 0.
 */
package com.naver.whale.space;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents <em>Whale</em> in the <em>Space</em>
 */
public class SpaceWhale implements Parcelable {
    /** Tab id displayed by the space whale */
    public int tabId = -1;
    /** current whale level */
    public float level;
    /**
     * Only carried through parceling; no method here reads or changes it.
     */
    public int count;
    public boolean selected;

    public SpaceWhale(float level) {
        this.level = level;
    }

    public SpaceWhale(Parcel source) {
        tabId = source.readInt();
        level = source.readFloat();
        count = source.readInt();
        // Any stored value other than 1 reads back as false.
        selected = source.readInt() == 1;
    }

    /**
     * The default has level 0.5 and tabId -1.
     */
    public SpaceWhale() {
        this(0.5f);
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * -1 makes SpaceFragment.setupTab skip the lookup and create a new tab.
     */
    public void clearTabId() {
        this.tabId = -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(tabId);
        dest.writeFloat(level);
        dest.writeInt(count);
        dest.writeInt(selected ? 1 : 0);
    }

    public static final Creator<SpaceWhale> CREATOR = new Creator<SpaceWhale>() {
        @Override
        public SpaceWhale createFromParcel(Parcel source) {
            return new SpaceWhale(source);
        }

        @Override
        public SpaceWhale[] newArray(int size) {
            return new SpaceWhale[size];
        }
    };
}
