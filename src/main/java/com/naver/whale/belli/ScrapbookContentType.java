/*
 * Fixed set of content-type values keyed by a string, with a lookup from key to constant and
 * Parcel support. Each constant's key is the string given to its constructor, and valueOf searches
 * only the map built from those eight constants.
 */
package com.naver.whale.belli;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Keep
public class ScrapbookContentType implements Parcelable {

    public static final ScrapbookContentType ENTIRE = new ScrapbookContentType("ALL");
    public static final ScrapbookContentType LINK = new ScrapbookContentType("LINK");
    public static final ScrapbookContentType VIDEO = new ScrapbookContentType("MOVIE");
    public static final ScrapbookContentType PHOTO = new ScrapbookContentType("PHOTO");
    public static final ScrapbookContentType MEMO = new ScrapbookContentType("MEMO");
    public static final ScrapbookContentType NEWS = new ScrapbookContentType("NEWS");
    public static final ScrapbookContentType SHOPPING = new ScrapbookContentType("SHOPPING");
    public static final ScrapbookContentType FILE = new ScrapbookContentType("FILE");

    /**
     * Filled in the static block, which runs after the constants above are created, so none of the
     * stored values is null.
     */
    private static final Map<String, ScrapbookContentType> TYPES;

    static {
        Map<String, ScrapbookContentType> map = new HashMap<>();
        map.put(ENTIRE.itemTypeKey, ENTIRE);
        map.put(LINK.itemTypeKey, LINK);
        map.put(VIDEO.itemTypeKey, VIDEO);
        map.put(PHOTO.itemTypeKey, PHOTO);
        map.put(MEMO.itemTypeKey, MEMO);
        map.put(NEWS.itemTypeKey, NEWS);
        map.put(SHOPPING.itemTypeKey, SHOPPING);
        map.put(FILE.itemTypeKey, FILE);
        TYPES = Collections.unmodifiableMap(map);
    }

    /**
     * Matches the key, not the field name: valueOf("MOVIE") gives VIDEO, while valueOf("VIDEO"),
     * any unknown key or null gives null.
     */
    public static ScrapbookContentType valueOf(String itemTypeKey) {
        return TYPES.get(itemTypeKey);
    }

    private final String itemTypeKey;

    private ScrapbookContentType(String itemTypeKey) {
        this.itemTypeKey = itemTypeKey;
    }

    /**
     * Returns the key, so VIDEO.name() is MOVIE, and getId returns the same string.
     */
    public String name() {
        return itemTypeKey;
    }

    public String getId() {
        return itemTypeKey;
    }

    /**
     * The int argument is ignored.
     */
    public ScrapbookContentType(Parcel in, int i) {
        this(in);
    }

    private ScrapbookContentType(Parcel in) {
        itemTypeKey = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemTypeKey);
    }

    public static final Parcelable.Creator<ScrapbookContentType> CREATOR = new Parcelable.Creator<ScrapbookContentType>() {
        // Each unparcel builds a new object rather than returning a constant, and equals is not
        // overridden, so it matches the constants only when compared by getId.
        @Override public ScrapbookContentType createFromParcel(Parcel in) { return new ScrapbookContentType(in); }
        @Override public ScrapbookContentType[] newArray(int size) {
            return new ScrapbookContentType[size];
        }
    };
}
