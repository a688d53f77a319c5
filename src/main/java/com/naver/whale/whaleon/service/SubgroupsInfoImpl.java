/*
 * Holds a room's subgroup list with the local client's id and answers lookups over it: by id, the
 * default subgroup for the local client, and a title. The enabled flag is derived in the main
 * constructor from whether the list is non-empty, and the copy constructor recomputes it while
 * sharing the same list reference. Instances are flattened to a Parcel, where enabled is written
 * and read back as stored rather than recomputed.
 */
package com.naver.whale.whaleon.service;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.naver.whale.whaleon.api.room.SubgroupsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.NonNull;
import unnamed.Nullable;

public class SubgroupsInfoImpl implements SubgroupsInfo {

    public boolean enabled;
    public List<Subgroup> subgroups;
    public String myClientId;

    public SubgroupsInfoImpl(List<Subgroup> subgroups, String myClientId) {
        // A null or empty list gives enabled false; later reassigning the public subgroups field
        // does not update this flag.
        enabled = subgroups != null && !subgroups.isEmpty();
        this.subgroups = subgroups;
        this.myClientId = myClientId;
    }

    public SubgroupsInfoImpl(@NonNull SubgroupsInfoImpl participantsInfo) {
        this(participantsInfo.subgroups, participantsInfo.myClientId);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    @Override
    public List<Subgroup> getSubgroups() {
        // Returns the stored list itself, not a copy, so caller changes reach this object; null
        // becomes an immutable empty list.
        return subgroups == null ? Collections.emptyList() : subgroups;
    }

    @Nullable
    @Override
    public Subgroup getSubgroupById(@Nullable String subgroupId) {
        // A null or empty id never matches, even a subgroup with an empty id; otherwise the first
        // subgroup with an equal id wins.
        if (subgroups == null || TextUtils.isEmpty(subgroupId)) {
            return null;
        }

        for (Subgroup subgroup : subgroups) {
            if (TextUtils.equals(subgroup.getId(), subgroupId)) {
                return subgroup;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public Subgroup getDefaultSubgroup() {
        if (subgroups == null || subgroups.isEmpty()) {
            return null;
        }

        // With exactly one subgroup it is the default whether or not the local client is a member.
        if (subgroups.size() <= 1) {
            return subgroups.get(0);
        }

        // when there is more than one subgroup, default subgroup is the one where current user is
        // a member.
        for (Subgroup subgroup : subgroups) {
            for (String memberClientId : subgroup.getMemberClientIds()) {
                if (TextUtils.equals(myClientId, memberClientId)) {
                    return subgroup;
                }
            }
        }

        return null;
    }

    @NonNull
    @Override
    public String getTitle() {
        if (subgroups != null && subgroups.size() > 0) {
            Subgroup currentSubgroup = subgroups.get(0);
            // The first subgroup's id is the title, so a first id of g2 gives g2; a null or empty
            // list, a null first entry or an empty id falls back to main_room.
            if (currentSubgroup != null && !TextUtils.isEmpty(currentSubgroup.getId())) {
                return currentSubgroup.getId();
            }
        }
        return "main_room";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: the enabled byte, then the list, then the
        // client id.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeList(subgroups);
        dest.writeString(myClientId);
    }

    public SubgroupsInfoImpl(Parcel in) {
        this.enabled = in.readByte() == 1;
        this.subgroups = new ArrayList<>();
        // Elements are resolved with the Subgroup interface's class loader; enabled above comes
        // from the parcel, not from this list.
        in.readList(subgroups, SubgroupsInfo.Subgroup.class.getClassLoader());
        this.myClientId = in.readString();
    }

    public static final Parcelable.Creator<SubgroupsInfoImpl> CREATOR = new Parcelable.Creator<SubgroupsInfoImpl>() {
        @Override
        public SubgroupsInfoImpl createFromParcel(Parcel in) {
            return new SubgroupsInfoImpl(in);
        }

        @Override
        public SubgroupsInfoImpl[] newArray(int size) {
            return new SubgroupsInfoImpl[size];
        }
    };

}
