/*
 * A parcelable settings menu entry holding an id, a title and a subtitle, plus a factory that
 * builds one entry for each content provider type. writeToParcel writes the three strings in the
 * order id, title, subtitle, and SettingProviderCreator has to read them back in that same order.
 */
package com.naver.whale.belli.setting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;

import unnamed.SettingProviderCreator;

import com.naver.whale.belli.ScrapbookContentProviderType;

import java.util.ArrayList;
import java.util.List;

public class SettingProviderItem implements ScrapbookMenuItemBase {
    public String id;
    public String title;
    public String subtitle;

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getDisplayName() {
        return title;
    }

    /**
     * The creator rebuilds an item from the three strings written by writeToParcel, read in the
     * same order.
     */
    public static final Parcelable.Creator<SettingProviderItem> CREATOR = new SettingProviderCreator();

    @Override
    public final int describeContents() {
        // Zero, as the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    /** The settings' channel rows: one for each content provider (NAVER Keep link, import). */
    public static List<SettingProviderItem> createItems() {
        List<SettingProviderItem> items = new ArrayList<>();
        // Entries follow the order of allTypes(); subtitle is left null for every entry.
        for (ScrapbookContentProviderType type : ScrapbookContentProviderType.allTypes()) {
            SettingProviderItem item = new SettingProviderItem();
            item.id = type.getId();
            item.title = type.getDisplayName();
            items.add(item);
        }
        return items;
    }
}
