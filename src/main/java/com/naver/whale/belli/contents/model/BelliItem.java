/*
 * Holds one scrapbook entry built from a server list response, and carries it between Android
 * components as a Parcelable. The response constructor copies each field, turns a missing tag list
 * into an empty one and a missing suspend time into 0, and formats the creation date once. The
 * Parcel constructor rebuilds the same state by reading fields back in exactly the order
 * writeToParcel wrote them. Lookups into the optional extra (file type text, file name, size,
 * icon) fall back to "", -1 or 9 when it is absent. Subclasses such as the image item reuse both
 * constructors and may replace viewType or the display title.
 */
package com.naver.whale.belli.contents.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.api.model.BellyExtra;
import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.ScrapbookContentType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BelliItemCreator;
import unnamed.BelliTextUtils;

public class BelliItem implements ScrapbookItem {
    public static final Parcelable.Creator<BelliItem> CREATOR = new BelliItemCreator();

    public final long id;
    public final long userUid;
    public final String contentProvider;
    public final String title;
    public final String description;
    /**
     * Starts as an empty list so the Parcel constructor can fill it in place with readStringList;
     * the response constructor replaces it with a copy.
     */
    public ArrayList tagList = new ArrayList<>();
    public final ScrapbookContentType contentType;
    public final String url;
    public final String urlHash;
    public final String imageUrl;
    public final String imagePreviewUrl;
    public final int readCount;
    public final long createAt;
    public final long updateAt;
    /**
     * Computed from createAt once, at construction, and parcelled as text, so a restored item
     * keeps the same string without formatting again.
     */
    public final String createAtText;
    public final String memo;
    public final ScrapbookCategoryResponse category;
    public final BellyExtra bellyExtra;
    /**
     * Set to 2 by the response constructor; subclasses and setViewType change it, and the list
     * reads it through getViewType.
     */
    public int viewType;
    public final String price;
    /**
     * Not assigned by the response constructor, so it is null there; only the parcel path gives it
     * a value.
     */
    public String extraInfo;
    /**
     * 0 when the response carries no suspend time.
     */
    public final long suspendAt;

    public BelliItem(BelliListResponse response) {
        id = response.getId();
        userUid = response.getUserUid();
        contentProvider = response.getContentProvider();
        title = response.getTitle();
        description = response.getDescription();
        if (response.getTagList() != null) {
            // Copying means later changes to this item's tags never touch the response's list.
            tagList = new ArrayList(response.getTagList());
        } else {
            tagList = new ArrayList();
        }
        // valueOf needs the response's type to be exactly a constant name; any other string throws
        // IllegalArgumentException, and null throws NullPointerException.
        contentType = ScrapbookContentType.valueOf(response.getContentType());
        url = response.getUrl();
        urlHash = response.getUrlHash();
        imageUrl = response.getImageUrl();
        imagePreviewUrl = response.getImagePreviewUrl();
        readCount = response.getReadCount();
        createAt = response.getCreateAt();
        updateAt = response.getUpdateAt();
        memo = response.getMemo();
        category = response.getCategory();
        bellyExtra = response.getBellyExtra();
        // Default row type; BelliImageItem overwrites it with 3 or 5 after this constructor
        // returns.
        viewType = 2;
        price = response.getPrice();
        createAtText = BelliTextUtils.formatDate(createAt);
        // The null check must come first, because unboxing a null Long would throw.
        suspendAt = response.getSuspendAt() == null ? 0L : response.getSuspendAt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean hasFileContentType() {
        return bellyExtra != null && !TextUtils.isEmpty(bellyExtra.getFileContentTypeText());
    }

    @Override
    public final String getFileContentTypeText() {
        return bellyExtra != null ? bellyExtra.getFileContentTypeText() : "";
    }

    @Override
    public final String getFileContentFileName() {
        return bellyExtra != null ? bellyExtra.getFileContentFileName() : "";
    }

    @Override
    public final long getFileSize() {
        if (bellyExtra == null) {
            return -1;
        }
        // A size of 0 or below counts as unknown: 0 gives -1, 2048 gives 2048.
        return bellyExtra.getFileSize() <= 0 ? -1 : bellyExtra.getFileSize();
    }

    @Override
    public final long getCreateAt() {
        return createAt;
    }

    @Override
    public final List getTagList() {
        // tagList is public and not final, so it can be set to null from outside; the shared
        // immutable empty list is returned then.
        return tagList == null ? Collections.EMPTY_LIST : tagList;
    }

    /** The icon type of the saved file's content type, by the same rule as getMediaIconType (9: none). */
    public final int getFileContentType() {
        return bellyExtra == null ? 9 : bellyExtra.getFileContentIconType();
    }

    public final boolean isMemo() {
        // Compares by enum name because getContentType returns contentType.name().
        return ScrapbookContentType.MEMO.name().equals(getContentType());
    }

    /** The picture the lists show for the item: its preview, else its image. */
    public final String getThumbnailUrl() {
        // A null or "" preview falls back to the full image URL, which may itself be null.
        return TextUtils.isEmpty(imagePreviewUrl) ? imageUrl : imagePreviewUrl;
    }

    public final int getMediaIconType() {
        if (bellyExtra == null) {
            return 9;
        }
        return bellyExtra.getMediaIconType();
    }

    public final String getPriceText() {
        String tmpPrice = price;
        // Null and "" both give "", which also keeps isDigitsOnly from seeing an empty string.
        if (TextUtils.isEmpty(tmpPrice)) {
            return "";
        }

        // Plain numbers get thousands separators
        if (TextUtils.isDigitsOnly(tmpPrice)) {
            // Parsed as a double, then formatted with groups of three and no fraction digits:
            // "1234567" becomes "1,234,567" and "007" becomes "7"; text with any non-digit, such
            // as "12.5", is returned unchanged.
            double d = Double.parseDouble(tmpPrice);
            DecimalFormat decimalFormat = new DecimalFormat("###,###,###");
            tmpPrice = decimalFormat.format(d);
        }
        return tmpPrice;
    }

    @Override
    public final long getUpdateAt() {
        return updateAt;
    }

    @Override
    public final ScrapbookCategoryResponse getCategory() {
        return category;
    }

    @Override
    public final String getContentType() {
        return contentType.name();
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final String getMemo() {
        return memo;
    }

    public String getDisplayTitle() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final long getUserUid() {
        return userUid;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field order here is a contract: the Parcel constructor reads each value in the same
        // order, so adding or moving a field needs the same change in both.
        parcel.writeLong(id);
        parcel.writeLong(userUid);
        parcel.writeString(contentProvider);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeStringList(tagList);
        // The enum travels by name and is restored with valueOf.
        parcel.writeString(contentType.name());
        parcel.writeString(url);
        parcel.writeString(urlHash);
        parcel.writeString(imageUrl);
        parcel.writeString(imagePreviewUrl);
        parcel.writeInt(readCount);
        parcel.writeLong(createAt);
        parcel.writeLong(updateAt);
        parcel.writeString(memo);
        // Either parcelable may be null; it is written as a null marker and read back as null.
        parcel.writeParcelable(category, 0);
        parcel.writeParcelable(bellyExtra, 0);
        parcel.writeInt(viewType);
        parcel.writeString(price);
        parcel.writeString(extraInfo);
        parcel.writeString(createAtText);
        parcel.writeLong(suspendAt);
    }

    public BelliItem(Parcel parcel) {
        id = parcel.readLong();
        userUid = parcel.readLong();
        contentProvider = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
        // Fills the list created by the field initializer; that initializer runs before this body,
        // so the list exists here.
        parcel.readStringList(tagList);
        contentType = ScrapbookContentType.valueOf(parcel.readString());
        url = parcel.readString();
        urlHash = parcel.readString();
        imageUrl = parcel.readString();
        imagePreviewUrl = parcel.readString();
        readCount = parcel.readInt();
        createAt = parcel.readLong();
        updateAt = parcel.readLong();
        memo = parcel.readString();
        // Each nested Parcelable is read with its own class's loader so it can be found and
        // rebuilt.
        category = parcel.readParcelable(ScrapbookCategoryResponse.class.getClassLoader());
        bellyExtra = parcel.readParcelable(BellyExtra.class.getClassLoader());
        viewType = parcel.readInt();
        price = parcel.readString();
        extraInfo = parcel.readString();
        createAtText = parcel.readString();
        suspendAt = parcel.readLong();
    }
}
