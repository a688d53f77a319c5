/*
 * Carries a check result made of a type id, a count and a list of Pword entries, and lets callers
 * read an entry's name by position. The nested result is Parcelable: its Parcel constructor must
 * read in the order writeToParcel writes (string, int, list), or the values shift. Pword entries
 * are Serializable so the list can be written into a Parcel.
 */
package com.naver.whaleon.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Nullable2;

@Keep
public class WhaleOnCheckPwordsResponse extends WhaleOnDefaultResponse {

    Result result;

    /**
     * Looks up the entry at index in the nested list, so index must lie between 0 and the list
     * size minus 1. A null entry gives null instead of a name.
     */
    @Nullable2
    public String getPword(int index) {
        Result.Pword pword = result.pwords.get(index);
        if (pword == null) {
            return null;
        }
        return pword.name;
    }

    /**
     * Returns the count field as received, not the list size; nothing here checks the two against
     * each other.
     */
    public int getPwordsCount() {
        return result.count;
    }

    @Keep
    public static class Result implements Parcelable {
        String ugcTypeId;
        int count;
        List<Pword> pwords;

        public Result(Parcel in) {
            ugcTypeId = in.readString();
            count = in.readInt();
            // A fresh list is made because readList fills an existing list; the Pword class loader
            // lets the entries be rebuilt.
            pwords = new ArrayList<>();
            in.readList(pwords, Pword.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ugcTypeId);
            dest.writeInt(count);
            dest.writeList(pwords);
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public String getUgcTypeId() {
            return ugcTypeId;
        }

        public int getCount() {
            return count;
        }

        public List<Pword> getPwords() {
            return pwords;
        }

        @Keep
        public static class Pword implements Serializable {
            String serviceId;
            String modifyDate;
            String pwTimely;
            String name;
            String pwCategory;
            int count;
            String pwReason;
            String pwordId;
            String matchType;
        }
    }
}
