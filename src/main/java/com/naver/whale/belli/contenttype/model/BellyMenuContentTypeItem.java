/*
 * Describes one content-type filter tab in the scrapbook: an id, a localized title and the feed
 * path the tab loads. Each call to a static factory builds new objects and reads its strings from
 * the application context, so ContextUtils must be initialized first. Parcelling writes id, title,
 * then path, an order that differs from the order the fields are declared in.
 */
package com.naver.whale.belli.contenttype.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;

import org.chromium.base.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BellyMenuContentTypeItemCreator;
import unnamed.ContextMenuStrings;

public class BellyMenuContentTypeItem implements ScrapbookMenuItemBase {
    public static final Parcelable.Creator<BellyMenuContentTypeItem> CREATOR = new BellyMenuContentTypeItemCreator();

    public String id;
    public String path;
    public String title;

    /**
     * The "ALL" tab uses the bare /feeds path, so no contentType filter is applied.
     */
    public static BellyMenuContentTypeItem createEntire() {
        return new BellyMenuContentTypeItem("ALL", ContextUtils.getApplicationContext().getResources().getString(
                ContextMenuStrings.scrapbook_category_entire), "/feeds");
    }

    /** The content type a scrapbook list starts with: every type. */
    public static BellyMenuContentTypeItem getDefault() {
        return createEntire();
    }

    /**
     * The content-type tabs in their fixed order: entire, memo, link, photo, video, then file.
     */
    public static List<ScrapbookMenuItemBase> getAllItems() {
        Resources res = ContextUtils.getApplicationContext().getResources();
        List<ScrapbookMenuItemBase> items = new ArrayList<>();
        items.add(createEntire());
        items.add(new BellyMenuContentTypeItem("MEMO", res.getString(ContextMenuStrings.scrapbook_category_memo), "/feeds?contentType=MEMO"));
        // This tab asks the server for two types at once, LINK and NEWS, joined by a comma.
        items.add(new BellyMenuContentTypeItem("LINK", res.getString(ContextMenuStrings.scrapbook_category_wewbsite), "/feeds?contentType=LINK,NEWS"));
        items.add(new BellyMenuContentTypeItem("PHOTO", res.getString(ContextMenuStrings.scrapbook_category_image), "/feeds?contentType=PHOTO"));
        items.add(new BellyMenuContentTypeItem("MOVIE", res.getString(ContextMenuStrings.scrapbook_category_video), "/feeds?contentType=MOVIE"));
        items.add(new BellyMenuContentTypeItem("FILE", res.getString(ContextMenuStrings.scrapbook_category_file), "/feeds?contentType=FILE"));
        return items;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getDisplayName() {
        return title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Anything that reads this back must take the strings in this order: id, title, path.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(path);
    }

    /**
     * Arguments go title before path, as every factory call passes them.
     */
    public BellyMenuContentTypeItem(String id, String title, String path) {
        this.id = id;
        this.title = title;
        this.path = path;
    }

    /**
     * Leaves every field null.
     */
    public BellyMenuContentTypeItem() {}
}
