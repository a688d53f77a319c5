/*
 * Response to a pword check. The nested Result can be parcelled, and it carries a count, a type id
 * and a list of matched Pword entries.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Nullable;

@Keep
public class WhaleOnCheckPwordsResponse extends WhaleOnDefaultResponse {
    public Result result;

    public int getPwordsCount() {
        // This returns the count field sent by the server, not pwords.size(). It throws if result
        // is null.
        return result.getCount();
    }

    @Nullable
    public String getPword(int index) {
        // An index outside the list throws. The null check below covers only a null element.
        Result.Pword pword = result.getPwords().get(index);
        return pword == null ? null : pword.name;
    }

    @Keep
    public static class Result implements Parcelable {
        public String ugcTypeId;
        public int count;
        public List<Pword> pwords;

        public Result(Parcel in) {
            ugcTypeId = in.readString();
            count = in.readInt();
            pwords = new ArrayList<>();
            // Fields are read in the order ugcTypeId, count, pwords. This order must match
            // writeToParcel, or the values are read into the wrong fields.
            in.readList(pwords, Pword.class.getClassLoader());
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ugcTypeId);
            dest.writeInt(count);
            // Each Pword is written through Parcel.writeList, which works because Pword is
            // Serializable.
            dest.writeList(pwords);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Keep
        public static class Pword implements Serializable {
            public String serviceId;
            public String pwordId;
            public String modifyDate;
            public String name;
            public String matchType;
            public String pwReason;
            public String pwCategory;
            public String pwTimely;
            public int count;
        }
    }
}
