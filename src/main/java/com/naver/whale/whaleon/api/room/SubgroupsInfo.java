/*
 * Declares a parcelable view of subgroups: whether they are enabled, a title, the subgroup list
 * and a default subgroup, plus lookup by an id that may be null; the list and the title are
 * annotated never null.
 */
package com.naver.whale.whaleon.api.room;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.MaybeNull;
import unnamed.NeverNull;

public interface SubgroupsInfo extends Parcelable {

    @NeverNull
    List<Subgroup> getSubgroups();

    @MaybeNull
    Subgroup getDefaultSubgroup();

    boolean isEnabled();

    @NeverNull
    String getTitle();

    @MaybeNull
    Subgroup getSubgroupById(@MaybeNull String id);

    @Keep
    class Subgroup {
        private String id;

        private String name;

        private List<String> memberClientIds;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getMemberClientIds() {
            return memberClientIds;
        }
    }
}
