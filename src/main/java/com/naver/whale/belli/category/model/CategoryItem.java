/*
 * Holds one scrapbook category for lists and intents: id, raw name, item count, shared-category id
 * and shared memberships. fromResponse and fromResponseList convert server responses.
 * createAllCategory and createUnassignedCategory build the two synthetic entries with ids "all"
 * and "-1", and the static checks recognize them by id. isShared, isAdmin and isAcceptedMember
 * search sharedMemberships only when sharedCategoryId is non-empty. getDisplayName swaps the
 * reserved new-tab-memo name for a localized label.
 */
package com.naver.whale.belli.category.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.api.model.ScrapbookCategoryResponse.SharedMembership;
import com.naver.whale.belli.category.CategoryAdapterContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ContextMenuStrings;
import org.chromium.base.ContextUtils;
import unnamed.CategoryItemCreator;

public class CategoryItem implements CategoryAdapterContract.CategoryItemBase, Parcelable {

    public static final Creator<CategoryItem> CREATOR = new CategoryItemCreator();
    public String categoryId;
    public String name;
    public int count;
    public String sharedCategoryId;
    /**
     * A raw list of SharedMembership; writeToParcel does not write it.
     */
    public ArrayList sharedMemberships;

    public CategoryItem(int count, String categoryId, String name, String sharedCategoryId) {
        // Only this constructor creates the list; the no-arg one leaves every field at its
        // default.
        this.sharedMemberships = new ArrayList();
        this.categoryId = categoryId;
        this.name = name;
        this.count = count;
        this.sharedCategoryId = sharedCategoryId;
    }

    public CategoryItem() {
    }

    public static CategoryItem createAllCategory() {
        // Uses the application context, so no activity is needed; the name is localized when the
        // entry is made.
        return new CategoryItem(0, "all", ContextUtils.getApplicationContext().getString(ContextMenuStrings.scrapbook_category_all_text), null);
    }

    public static CategoryItem createUnassignedCategory() {
        return new CategoryItem(0, "-1", ContextUtils.getApplicationContext().getString(ContextMenuStrings.scrapbook_category_unassigned_text), null);
    }

    /** Whether an entry is the all-categories one that createAllCategory makes. */
    public static boolean isAllCategory(CategoryAdapterContract.CategoryItemBase item) {
        // Case-sensitive, unlike the equalsIgnoreCase checks in CategoryEditActivity.
        return item != null && "all".equals(item.getId());
    }

    /** Whether an entry is the unassigned one that createUnassignedCategory makes. */
    public static boolean isUnassignedCategory(CategoryAdapterContract.CategoryItemBase item) {
        return item != null && "-1".equals(item.getId());
    }

    /** Whether this is the category that the new tab page's memos go to (shown under a label). */
    public static boolean isNewTabMemo(CategoryItem item) {
        // Compares the raw name, not getDisplayName, so the localized label never matches.
        return item != null && TextUtils.equals("__WHALE_NTP_MEMO__", item.name);
    }

    public static ArrayList fromResponseList(List responseList) {
        // Presized and kept in input order; each element must be a ScrapbookCategoryResponse or
        // the cast throws ClassCastException.
        ArrayList list = new ArrayList(responseList.size());
        Iterator iterator = responseList.iterator();
        while (iterator.hasNext()) {
            list.add(fromResponse((ScrapbookCategoryResponse) iterator.next()));
        }
        return list;
    }

    public static CategoryItem fromResponse(ScrapbookCategoryResponse response) {
        String id = response.getId();
        String name = response.getName();
        CategoryItem category = new CategoryItem(response.getCount(), id, name, response.getSharedCategoryId());
        List sharedMemberships = response.getSharedMemberships();
        // A null membership list from the response leaves the list empty.
        category.sharedMemberships.clear();
        if (sharedMemberships != null) {
            category.sharedMemberships.addAll(sharedMemberships);
        }
        return category;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, count and shared id in that order, and CategoryItemCreator must read
        // them back in the same order; memberships are not written.
        dest.writeString(categoryId);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeString(sharedCategoryId);
    }

    @Override
    public final String getId() {
        return categoryId;
    }

    public final boolean isAdmin(long uid) {
        if (isShared()) {
            Iterator iterator = sharedMemberships.iterator();
            while (iterator.hasNext()) {
                SharedMembership sharedMember = (SharedMembership) iterator.next();
                // Needs both the uid and the permission "ADMIN": uid 42 with a membership (42,
                // "ADMIN") gives true, while any other permission or an unshared category gives
                // false.
                if (sharedMember.getUserUid() == uid && TextUtils.equals(sharedMember.getPermission(), "ADMIN")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isShared() {
        // Null and empty ids both count as not shared.
        return !TextUtils.isEmpty(this.sharedCategoryId);
    }

    public final boolean isAcceptedMember(long uid) {
        if (isShared()) {
            Iterator it = this.sharedMemberships.iterator();
            while (it.hasNext()) {
                SharedMembership sharedMembership = (SharedMembership) it.next();
                // Only the status "DONE" counts; a membership of this uid with any other status is
                // not accepted.
                if (sharedMembership.getUserUid() == uid && TextUtils.equals(sharedMembership.getStatus(), "DONE")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getDisplayName() {
        // The reserved name maps to a localized label; any other name, even null, is returned
        // unchanged.
        if (TextUtils.equals("__WHALE_NTP_MEMO__", this.name)) {
            return ContextUtils.getApplicationContext().getString(ContextMenuStrings.scrapbook_category_new_tab_memo_text);
        }
        return this.name;
    }
}
