/*
 * Parcelable menu entries that expose a display name and an id.
 */
package com.naver.whale.belli.category.model;

import android.os.Parcelable;

public interface ScrapbookMenuItemBase extends Parcelable {

    String getDisplayName();

    String getId();
}
